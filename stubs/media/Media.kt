// Names CameraHelper kind 7 (the PGS subtitle parser copy) uses for ExoPlayer's ParsableByteArray and Util helpers;
// ByteParser hands on to a ParsableByteArray, MediaUtil to Util. ResultConsumer stands in for media3's Consumer of
// parsed cues (ExoPlayer 2.19.1 has no CuesWithTiming).
package media

import com.google.android.exoplayer2.util.ParsableByteArray
import com.google.android.exoplayer2.util.Util
import java.util.zip.Inflater
import subtitle.TimedCues

class ByteParser {
    @JvmField
    val bytes = ParsableByteArray()

    val data: ByteArray get() = bytes.data
    val position: Int get() = bytes.position
    val limit: Int get() = bytes.limit()

    /** Reads {@code data} up to {@code limit} from the start. */
    fun wrap(limit: Int, data: ByteArray) = bytes.reset(data, limit)

    fun reset(limit: Int) = bytes.reset(limit)
    fun setPosition(position: Int) = bytes.setPosition(position)
    fun bytesLeft(): Int = bytes.bytesLeft()
    fun readUnsignedByte(): Int = bytes.readUnsignedByte()
    fun readUnsignedShort(): Int = bytes.readUnsignedShort()
    fun readUnsignedInt24(): Int = bytes.readUnsignedInt24()
    fun skipBytes(count: Int) = bytes.skipBytes(count)

    /** Copies {@code length} bytes into {@code buffer} from {@code offset} on. */
    fun readBytes(offset: Int, buffer: ByteArray, length: Int) = bytes.readBytes(buffer, offset, length)
}

object MediaUtil {
    @JvmStatic
    fun inflate(input: ByteParser, output: ByteParser, inflater: Inflater): Boolean = Util.inflate(input.bytes, output.bytes, inflater)

    @JvmStatic
    fun clamp(value: Int, min: Int, max: Int): Int = Util.constrainValue(value, min, max)
}

fun interface ResultConsumer {
    fun accept(cues: TimedCues)
}
