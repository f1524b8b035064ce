/*
 * Waits 200 ms, then checks the navigation destination. It hides the ad container only when the
 * current destination is the premium, exit or trending-video screen.
 */
package app.main.nav

import androidx.constraintlayout.widget.ConstraintLayout
import views.TextViewUtils
import kotlinx.coroutines.delay
import timewarp.timewarpscan.facescanner.R
import timewarp.timewarpscan.facescanner.ui.main.MainFragment

/** Hides the ad container when the premium, exit or trending video screen is shown. */
suspend fun MainFragment.AdParentHider() {
    // The controller is fetched once, before the pause, and its destination is read afterwards.
    val navController = getNavController()

    delay(200)
    // A null destination gives a null id, which matches none of the three screens, so the function
    // returns without hiding anything.
    if ((navController.currentDestination
            ?.id != R.id.premiumFragment) && navController.currentDestination
            ?.id != R.id.exitFragment && navController.currentDestination
            ?.id != R.id.playTrendingVideoFragment
    ) {

        return
    } else {
        (binding.adParent as ConstraintLayout).let { adView ->
            TextViewUtils.hide(adView)

        }
    }
}
