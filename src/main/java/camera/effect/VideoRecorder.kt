package camera.effect

import android.graphics.Bitmap
import recorder.RecorderConfig
import video.VideoEncoder
import java.io.File

/**
 * Records the frames it is given into an MP4 through a VideoEncoder. One recorder makes one file:
 * after stop() the analyzers replace it with a fresh one.
 */
class VideoRecorder(private val config: RecorderConfig) {
    private var encoder: VideoEncoder? = null
    private var width = 0
    private var height = 0

    fun isRecording(): Boolean = encoder != null

    fun start(width: Int, height: Int, file: File) {
        val newEncoder = VideoEncoder {}
        newEncoder.start(
            file, width, height,
            config.bitRate.takeIf { it > 0 } ?: 4_000_000,
            config.frameRate.takeIf { it > 0 } ?: 24,
            config.keyFrameInterval.takeIf { it > 0 } ?: 1
        )
        this.width = width
        this.height = height
        encoder = newEncoder
    }

    /** Frames of another size are scaled to the recording size. */
    fun addFrame(bitmap: Bitmap) {
        val current = encoder ?: return
        current.encode(
            if (bitmap.width == width && bitmap.height == height) bitmap
            else Bitmap.createScaledBitmap(bitmap, width, height, true)
        )
    }

    /** Ends the recording; the file is complete when this returns (or after 5 s at most). */
    fun stop() {
        encoder?.finish(5000)
        encoder = null
    }
}
