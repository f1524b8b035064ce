package scanview

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

/**
 * The analyzer bound to the camera: hands each frame to the current effect analyzer (listener) until
 * stopped, then only closes frames.
 */
class FrameAnalyzer(@Volatile var listener: ImageAnalysis.Analyzer) : ImageAnalysis.Analyzer {
    @Volatile
    private var stopped = false

    override fun analyze(image: ImageProxy) {
        if (stopped) image.close() else listener.analyze(image)
    }

    fun stop() {
        stopped = true
    }
}
