package recorder

/**
 * Settings of a VideoRecorder; 0 takes the default: bit rate (bit/s), frame rate (frames/s) and key-frame
 * interval (s).
 */
class RecorderConfig(val bitRate: Int, val frameRate: Int, val keyFrameInterval: Int)
