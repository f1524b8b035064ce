/*
 * Returns one of three navigation objects when invoked, chosen by kind: 1 gives the nav
 * controller, 0 gives a new destination listener, and any other value gives the home container's
 * NavHostFragment.
 */
package app.main.nav

import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import timewarp.timewarpscan.facescanner.ui.main.MainFragment

class NavHostProvider(val fragment: MainFragment, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (this.kind) {
            1 -> (fragment.adHelper.value as NavHostFragment).navController
            0 -> MainFragmentDestinationListener(fragment)
            else -> return (fragment.childFragmentManager.findFragmentById((fragment.binding.homeFragsContainer as FragmentContainerView).id) as NavHostFragment)
        }

    }
}
