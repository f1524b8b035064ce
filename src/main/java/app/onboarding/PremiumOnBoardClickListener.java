/*
 * One click listener class serves the premium onboarding screen's buttons, with buttonId from the
 * constructor picking the branch. Ids 0 to 2 each select one plan, clear the other two and show
 * that plan's details. Id 3 and any id above 4 pass an event name to p0 and run the fragment's
 * back callback. Id 4 either starts a product query or calls PremiumLauncher.notifyUnavailable,
 * depending on what a0 returns for the activity.
 */
package app.onboarding;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import plans.BillingPeriod;
import premium.PremiumLauncher;
import billing.BillingManager;

import timewarp.timewarpscan.facescanner.onboarding.PremiumOnBoardFragment;

public final class PremiumOnBoardClickListener implements View.OnClickListener {

    /**
     * Ids 0 to 4 have their own branch; every other value takes the default branch.
     */
    public final int buttonId;
    public final PremiumOnBoardFragment fragment;

    public PremiumOnBoardClickListener(PremiumOnBoardFragment fragment, int i) {
        this.buttonId = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PremiumOnBoardFragment fragment = this.fragment;
        switch (this.buttonId) {
            case 0: {
                BillingPeriod period = BillingPeriod.WEEKLY;
                period.toString();
                fragment.selectFirstPlan();
                // Both other plans are cleared each time, so this listener leaves only the tapped
                // plan selected.
                fragment.deselectThirdPlan();
                fragment.deselectSecondPlan();
                fragment.showPlanDetails(period);
                break;
            }
            case 1: {
                BillingPeriod period = BillingPeriod.MONTHLY;
                period.toString();
                fragment.selectSecondPlan();
                fragment.deselectFirstPlan();
                fragment.deselectThirdPlan();
                fragment.showPlanDetails(period);
                break;
            }
            case 2: {
                BillingPeriod period = BillingPeriod.ANNUALLY;
                period.toString();
                fragment.selectThirdPlan();
                fragment.deselectFirstPlan();
                fragment.deselectSecondPlan();
                fragment.showPlanDetails(period);
                break;
            }
            case 3:
                androidx.camera.extensions.internal.sessionprocessor.d_2.p0("premium_on_board_close_click");
                // Calling handleOnBackPressed directly runs the callback's code without a system
                // back press going through the dispatcher.
                fragment.backCallback.handleOnBackPressed();
                break;
            case 4: {
                FragmentActivity activity = fragment.requireActivity();
                if (androidx.camera.extensions.internal.sessionprocessor.d_2.a0(activity)) {
                    androidx.camera.extensions.internal.sessionprocessor.d_2.p0("premium_on_board_continue_click");
                    Context context = fragment.requireContext();
                    // A new BillingManager is built on each tap from the fragment's context,
                    // separate from the injected billing field.
                    BillingManager billingManager = new BillingManager(context);
                    FragmentActivity purchaseActivity = fragment.requireActivity();
                    billingManager.queryProduct(purchaseActivity, BillingManager.productId);
                } else {
                    // Uses getContext rather than requireContext, so a missing context skips the
                    // call instead of throwing.
                    Context context = fragment.getContext();
                    if (context != null) {
                        PremiumLauncher.notifyUnavailable(context);
                    }
                }
                break;
            }
            default:
                androidx.camera.extensions.internal.sessionprocessor.d_2.p0("premium_on_board_try_limited_click");
                fragment.backCallback.handleOnBackPressed();
                break;
        }
    }
}
