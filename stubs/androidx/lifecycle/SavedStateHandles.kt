// R8's short names that DispatchLambda 1 imports from lifecycle: q1_2 is ViewModelStoreOwner; f1_2 stands in for
// lifecycle-viewmodel-savedstate's SavedStateHandlesVM (internal there), the holder of a screen's SavedStateHandles,
// and c1_2 for the factory that makes it.
package androidx.lifecycle

typealias q1_2 = ViewModelStoreOwner

class f1_2 : ViewModel() {
    @JvmField
    val handles = LinkedHashMap<String, SavedStateHandle>()
}

class c1_2 : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = f1_2() as T
}
