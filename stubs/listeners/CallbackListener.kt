// Stand-in for the animator listener of Material's StateListAnimator (CameraHelper kind 10; package-private there):
// when the running animator ends, it is no longer the running one.
package listeners

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import camera.CameraHelper

class CallbackListener(private val owner: CameraHelper, private val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (owner.tertiary === animation) {
            owner.tertiary = null
        }
    }
}
