// Stand-in for the saved-state providers that DispatchLambda 3 registers (R8 short name c.f_2): kind 3 saves the
// NavController's restored state, kind 4 the NavHostFragment's graph id.
package c

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.SavedStateRegistry
import app.callbacks.W
import q4.a0_2

class f_2(private val owner: Any, private val kind: Int) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle {
        val state = Bundle()
        if (kind == 4) {
            val graphId = (owner as NavHostFragment).W
            if (graphId != 0) state.putInt("android-support-nav:fragment:graphId", graphId)
        } else {
            val controller = owner as a0_2
            controller.d?.let { state.putBundle("android-support-nav:controller:navigatorState", it) }
            state.putBoolean("android-support-nav:controller:deepLinkHandled", controller.f)
        }
        return state
    }
}
