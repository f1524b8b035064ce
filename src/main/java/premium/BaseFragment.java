package premium;

import android.content.Context;

import androidx.fragment.app.Fragment;

import billing.BillingManager;

import timewarp.timewarpscan.facescanner.ui.premium.PremiumFragment;

/** Base of the premium screen (Hilt's Hilt_PremiumFragment): hands it its BillingManager on attach. */
public abstract class BaseFragment extends Fragment {
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((PremiumFragment) this).billingManager = new BillingManager(context);
    }
}
