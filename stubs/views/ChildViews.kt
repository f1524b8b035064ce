// Name used for viewbinding's ViewBindings.findChildViewById; hands on to it.
package views

import android.view.View
import androidx.viewbinding.ViewBindings

object ChildViews {
    @JvmStatic
    fun find(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)
}
