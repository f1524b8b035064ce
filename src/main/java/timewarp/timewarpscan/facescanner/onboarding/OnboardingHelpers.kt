/*
 * Gives shared helpers short Kotlin names: each function or extension only forwards its receiver
 * and arguments to one call and adds no logic of its own. internal limits them to this module.
 */
package timewarp.timewarpscan.facescanner.onboarding

import android.view.View
import androidx.camera.extensions.internal.sessionprocessor.d_2
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import camera.PreferenceStore
import util.FragmentUtils
import views.TextViewUtils

/** The helpers LangOnBoardingFragment calls by their short names, handing on to the shared ones. */
internal fun Fragment.getPreferences(): PreferenceStore = d_2.q0(this)

internal fun logEvent(name: String) = d_2.p0(name)

internal fun View.hideView() = TextViewUtils.hide(this)

/**
 * May be null, so callers must handle the case where no NavController is returned.
 */
internal fun Fragment.findNavController(): NavController? = FragmentUtils.findNavController(this)

/**
 * Takes the destination id the caller expects to be on, along with the directions, and passes both
 * unchanged.
 */
internal fun NavController.navigateSafe(currentDestinationId: Int, directions: NavDirections) =
    FragmentUtils.navigateSafe(this, currentDestinationId, directions)
