// Stand-ins for navigation-fragment's DialogFragmentNavigator (d_2) and FragmentNavigator (m_2) under R8's short names,
// as DispatchLambda 3 registers them: each keeps the context, the fragment manager and (m_2) the container id.
package s4

import android.content.Context
import androidx.fragment.app.FragmentManager

class d_2(@JvmField val context: Context, @JvmField val fragmentManager: FragmentManager)

class m_2(@JvmField val context: Context, @JvmField val fragmentManager: FragmentManager, @JvmField val containerId: Int)
