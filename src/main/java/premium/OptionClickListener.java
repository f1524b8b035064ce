package premium;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import billing.BillingManager;

import timewarp.timewarpscan.facescanner.ui.premium.PremiumFragment;

/**
 * Taps on the premium screen by kind: 0 weekly, 1 monthly, 2 yearly plan (one plan selected at a
 * time), 3 close badge, 4 purchase, 5 "try limited".
 */
public final class OptionClickListener implements View.OnClickListener {
    public final PremiumFragment fragment;
    public final int kind;

    public OptionClickListener(PremiumFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.selectWeeklyPlan();
                fragment.unselectMonthlyPlan();
                fragment.unselectYearlyPlan();
                return;
            case 1:
                fragment.selectMonthlyPlan();
                fragment.unselectWeeklyPlan();
                fragment.unselectYearlyPlan();
                return;
            case 2:
                fragment.selectYearlyPlan();
                fragment.unselectWeeklyPlan();
                fragment.unselectMonthlyPlan();
                return;
            case 4: {
                // Every plan buys the same lifetime product, as on the premium onboarding.
                FragmentActivity activity = fragment.requireActivity();
                if (androidx.camera.extensions.internal.sessionprocessor.d_2.a0(activity)) {
                    fragment.billingManager.queryProduct(activity, BillingManager.productId);
                } else {
                    PremiumLauncher.notifyUnavailable(activity);
                }
                return;
            }
            default:
                // Close and "try limited" leave the paywall as back does.
                fragment.getOnBackPressedCallback().handleOnBackPressed();
        }
    }
}
