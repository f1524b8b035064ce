package app.ads

import android.os.Bundle
import androidx.fragment.app.Fragment
import timewarp.timewarpscan.facescanner.R
import util.FragmentUtils

/**
 * Runs once the interstitial before an action is done with; kind 5 opens the saved-videos player with
 * the given arguments (clickedVideoPosKey).
 */
class AdCallback(private val kind: Int, private val fragment: Fragment, private val bundle: Bundle) : (Any?) -> Any? {

    override fun invoke(result: Any?): Any? {
        if (kind == 5) FragmentUtils.findNavController(fragment)?.navigate(R.id.playVideoFragment, bundle)
        return Unit
    }
}
