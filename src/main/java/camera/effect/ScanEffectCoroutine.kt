/*
 * Launches ScanEffectBlock with the helper's scanJob in its context, which makes the job its
 * parent, so cancelling scanJob cancels the block. Only after join returns are the fragment and
 * EffectTask(helper, 2) passed to d_2.z0.
 */
package camera.effect

import android.graphics.Bitmap
import androidx.camera.extensions.internal.sessionprocessor.d_2
import ke.h0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScanEffectCoroutine(
    private val effectController: CameraViewHelper,
    private val bitmap: Bitmap
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Run the scan block and wait for it before posting the follow-up task
        scope.launch(
            h0_2.b + effectController.scanJob,
            block = ScanEffectBlock(
                effectController,
                bitmap
            )
        ).join()
        d_2.z0(effectController.fragment, EffectTask(effectController, 2))
    }
}
