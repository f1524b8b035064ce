package camera.effect

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

/**
 * Saves a finished scan or waterfall picture (run on the IO dispatcher by ScanEffectCoroutine).
 */
class ScanEffectBlock(
    private val effectController: CameraViewHelper,
    private val bitmap: Bitmap
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        effectController.savePicture(bitmap)
    }
}
