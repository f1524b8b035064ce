package camera.effect

import timewarp.timewarpscan.facescanner.R
import util.FragmentUtils

/**
 * UI step after a capture is written: marks it in the view model and opens the after-capture preview,
 * of the picture for kind 2, of the video otherwise.
 */
class EffectTask(private val effectController: CameraViewHelper, private val kind: Int) : () -> Unit {

    override fun invoke() {
        val fragment = effectController.fragment
        val viewModel = fragment.getViewModel()
        viewModel.capturePending = true
        if (kind == 2) viewModel.hasCapturedImages = true
        FragmentUtils.findNavController(fragment)?.navigate(
            if (kind == 2) R.id.afterCaptureImagePreviewFragment else R.id.afterCaptureVideoPreviewFragment
        )
    }
}
