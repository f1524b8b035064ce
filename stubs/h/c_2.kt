// R8's short name for lifecycle's ViewModelProvider (i = get(Class), j = get(key, Class)), as DispatchLambda 1 and 3
// call it; hands on to ViewModelProvider.
package h

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class c_2 private constructor(private val provider: ViewModelProvider) {
    /** The merged class's other slot (W), read by DispatchRunnable 5. */
    @JvmField
    var W: Any? = null

    constructor(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory) : this(ViewModelProvider(owner, factory))

    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, flags: Int) : this(ViewModelProvider(store, factory))

    fun <T : ViewModel> i(modelClass: Class<T>): T = provider[modelClass]

    fun <T : ViewModel> j(modelClass: Class<T>, key: String): T = provider[key, modelClass]
}
