package analysis

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

/** An idle analyzer: kind 0 only releases each frame. */
class AnalyzerListener(private val kind: Int) : ImageAnalysis.Analyzer {
    override fun analyze(image: ImageProxy) {
        image.close()
    }
}
