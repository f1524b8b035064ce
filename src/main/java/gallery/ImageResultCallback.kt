package gallery

import android.graphics.BitmapFactory
import timewarp.timewarpscan.facescanner.ui.camera.CameraFragmentViewModel

/**
 * Receives the path of the newest saved picture (empty when there is none): records in the view model
 * whether there is one and hands its bitmap, or null, to the callback (kind 6: camera thumbnail).
 */
class ImageResultCallback(
    private val kind: Int,
    private val viewModel: CameraFragmentViewModel,
    private val callback: (Any?) -> Any?
) : (String) -> Unit {

    override fun invoke(path: String) {
        viewModel.hasCapturedImages = path.isNotEmpty()
        val options = BitmapFactory.Options().apply { inSampleSize = 4 }
        callback(if (path.isEmpty()) null else BitmapFactory.decodeFile(path, options))
    }
}
