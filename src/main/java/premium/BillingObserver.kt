@file:JvmName("BillingObserver")

package premium

import androidx.lifecycle.Observer
import billing.BillingManager
import timewarp.timewarpscan.facescanner.ui.premium.PremiumFragment

/** Leaves the premium screen once the user is premium (a purchase or a restore). */
fun observeBilling(fragment: PremiumFragment) {
    BillingManager.premiumState.observe(fragment.viewLifecycleOwner, Observer<Any?> {
        if (it == true) fragment.onBackPressedCallback.handleOnBackPressed()
    })
}
