package listeners

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

/**
 * Fragment result of the filters sheet (kind 12): hands the chosen filter name to the callback.
 */
class ResultListener(private val callback: (String) -> Unit, private val kind: Int) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        result.getString("BUNDLE_KEY_SELECTED_FILTER")?.let(callback)
    }
}
