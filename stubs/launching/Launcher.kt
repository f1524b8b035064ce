// Stand-in for kotlinx.coroutines' launch$default as CameraHelper kind 5 calls it; hands on to launch.
package launching

import coroutines.Scope
import kotlinx.coroutines.launch

object Launcher {
    @JvmStatic
    fun launch(scope: Scope, context: Any?, start: Int, block: suspend () -> Unit, flags: Int) {
        scope.scope.launch { block() }
    }
}
