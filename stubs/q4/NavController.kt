// Stand-ins for Navigation's NavController internals under R8's short names (navigation-runtime; the members used
// here are private there), as DispatchLambda 2 and 3 (the NavHostFragment.onCreate copy) use them: the controller's
// context (a), lifecycle owner and observer (n, r), view model (o), back stack (g), navigators (u), restored state
// (d, e, m, l, f), inflater (B) and graph (x = setGraph); the host controller (n0_2), its view model (b0_2), the
// inflater (o0_2) and a saved back-stack entry (p_2).
package q4

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

open class a0_2(@JvmField val a: Context) {
    @JvmField var n: LifecycleOwner? = null
    @JvmField val r: LifecycleObserver = LifecycleEventObserver { _, _ -> }
    @JvmField var o: b0_2? = null
    @JvmField val g = ArrayDeque<Any>()
    @JvmField val u = NavigatorRegistry()
    @JvmField var d: Bundle? = null
    @JvmField var e: Array<Parcelable>? = null
    @JvmField val m = LinkedHashMap<String, ArrayDeque<p_2>>()
    @JvmField val l = LinkedHashMap<Int, String?>()
    @JvmField var f = false
    @JvmField val B: Lazy<o0_2> = lazy { o0_2(a, u) }
    @JvmField var graph: NavGraphRef? = null
    @JvmField var graphArgs: Bundle? = null

    /** setGraph: the graph and the start destination's arguments. */
    fun x(graph: NavGraphRef, args: Bundle?) {
        this.graph = graph
        this.graphArgs = args
    }
}

open class n0_2(context: Context) : a0_2(context)

/** The navigators by name (NavigatorProvider; a = addNavigator). */
class NavigatorRegistry {
    @JvmField val navigators = LinkedHashMap<String, Any>()

    fun a(navigator: Any) {
        navigators[navigator.javaClass.name] = navigator
    }
}

/** A navigation graph inflated from a resource id. */
class NavGraphRef(@JvmField val id: Int)

/** NavInflater (b = inflate). */
class o0_2(@JvmField val context: Context, @JvmField val navigators: NavigatorRegistry) {
    fun b(graphId: Int): NavGraphRef = NavGraphRef(graphId)
}

/** NavControllerViewModel: the view-model stores of the back-stack entries. */
class b0_2 : ViewModel() {
    @JvmField val stores = LinkedHashMap<String, androidx.lifecycle.ViewModelStore>()

    companion object {
        @JvmField
        val e: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = b0_2() as T
        }
    }
}

/** NavBackStackEntryState: a saved back-stack entry. */
class p_2(@JvmField val id: String?, @JvmField val destinationId: Int, @JvmField val args: Bundle?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(destinationId)
        dest.writeBundle(args)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<p_2> {
            override fun createFromParcel(source: Parcel) = p_2(source.readString(), source.readInt(), source.readBundle(p_2::class.java.classLoader))
            override fun newArray(size: Int) = arrayOfNulls<p_2>(size)
        }
    }
}
