// Stand-ins for media3's SubtitleParser and CuesWithTiming (ExoPlayer 2.19.1 has neither), as CameraHelper kind 7
// (the PGS parser copy) names them.
package subtitle

import media.ResultConsumer
import text.SubtitleCue

interface CueParser {
    /** Parses {@code length} bytes from {@code offset} and hands the cues to {@code output}. */
    fun decodeSamples(bytes: ByteArray, offset: Int, length: Int, output: ResultConsumer) {}
}

/** Cues with their start time and duration (C.TIME_UNSET when unknown). */
class TimedCues(@JvmField val cues: List<SubtitleCue>, @JvmField val startTimeUs: Long, @JvmField val durationUs: Long)
