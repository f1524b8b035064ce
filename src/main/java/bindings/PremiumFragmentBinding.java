/*
 * Inflates the premium purchase layout and gathers its views into final fields. inflate checks 21
 * child IDs in a fixed order. It keeps 13 of them (title and price texts, three PremiumOfferCard
 * plans, purchase and close controls, a divider) and only verifies that the other 8 exist. The
 * first ID whose result is null ends the chain and is reported in a NullPointerException.
 * Otherwise the kept views go positionally to the constructor, and callers use the fields directly
 * after one inflate call.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.ui.premium.PremiumOfferCard;

public final class PremiumFragmentBinding {
    public final TextView billingCycleText;
    public final ImageView closeButton;
    /**
     * Typed as plain View because view3 is stored without a cast.
     */
    public final View dividerView;
    public final ImageView gradientImage;
    /**
     * The three plan cards share one type, so monthlyPlan, weeklyPlan and yearlyPlan differ only
     * by which layout ID filled them in inflate.
     */
    public final PremiumOfferCard monthlyPlan;
    public final TextView priceText;
    public final AppCompatButton purchaseButton;
    public final ConstraintLayout root;
    public final TextView selectedPlanText;
    public final TextView titleText;
    public final TextView tncText;
    public final TextView trialText;
    public final PremiumOfferCard weeklyPlan;
    public final PremiumOfferCard yearlyPlan;

    /**
     * Parameters run in a different order from the field declarations, and inflate relies on this
     * exact order. Many neighbouring parameters are TextView, so a reordering still compiles but
     * swaps texts silently.
     */
    public PremiumFragmentBinding(ConstraintLayout root, TextView titleText, ImageView gradientImage, TextView billingCycleText, ImageView closeButton, PremiumOfferCard monthlyPlan, TextView priceText, AppCompatButton purchaseButton, TextView selectedPlanText, TextView tncText, TextView trialText, View dividerView, PremiumOfferCard weeklyPlan, PremiumOfferCard yearlyPlan) {
        this.root = root;
        this.titleText = titleText;
        this.gradientImage = gradientImage;
        this.billingCycleText = billingCycleText;
        this.closeButton = closeButton;
        this.monthlyPlan = monthlyPlan;
        this.priceText = priceText;
        this.purchaseButton = purchaseButton;
        this.selectedPlanText = selectedPlanText;
        this.tncText = tncText;
        this.trialText = trialText;
        this.dividerView = dividerView;
        this.weeklyPlan = weeklyPlan;
        this.yearlyPlan = yearlyPlan;
    }

    public static PremiumFragmentBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached, so the caller must add the root to a
        // hierarchy. Without a parent, layout params declared on the root element are not applied.
        View rootView = layoutInflater.inflate(R.layout.fragment_premium, null, false);
        // missingId always holds the ID under test. Each step overwrites it before its check, so
        // when any check fails, control falls straight to the throw with that ID.
        int missingId = R.id.access_to_beta;
        // This check, like the others that keep no local, only verifies that the view exists; its
        // result is discarded.
        if (((TextView) p9.b_2.e(rootView, R.id.access_to_beta)) != null) {
            missingId = R.id.ad_free;
            if (((TextView) p9.b_2.e(rootView, R.id.ad_free)) != null) {
                missingId = R.id.appName;
                // appName fills titleText in the binding.
                TextView appName = (TextView) p9.b_2.e(rootView, R.id.appName);
                if (appName != null) {
                    missingId = R.id.bg_gradient;
                    // Every cast happens before its null check, so a view of the wrong type throws
                    // ClassCastException instead of reaching the missing-view message.
                    ImageView bgGradient = (ImageView) p9.b_2.e(rootView, R.id.bg_gradient);
                    if (bgGradient != null) {
                        missingId = R.id.billing_cycle_detail;
                        // billing_cycle_detail fills billingCycleText, and bg_gradient above fills
                        // gradientImage.
                        TextView billingCycleDetail = (TextView) p9.b_2.e(rootView, R.id.billing_cycle_detail);
                        if (billingCycleDetail != null) {
                            missingId = R.id.close;
                            ImageView close = (ImageView) p9.b_2.e(rootView, R.id.close);
                            if (close != null) {
                                missingId = R.id.customer_support;
                                if (((TextView) p9.b_2.e(rootView, R.id.customer_support)) != null) {
                                    missingId = R.id.guideline6;
                                    // Even the Guideline is required, so a layout without
                                    // guideline6 fails here.
                                    if (((Guideline) p9.b_2.e(rootView, R.id.guideline6)) != null) {
                                        missingId = R.id.monthlyPlan;
                                        PremiumOfferCard monthlyPlan = (PremiumOfferCard) p9.b_2.e(rootView, R.id.monthlyPlan);
                                        if (monthlyPlan != null) {
                                            missingId = R.id.premium_filters;
                                            if (((TextView) p9.b_2.e(rootView, R.id.premium_filters)) != null) {
                                                missingId = R.id.price;
                                                TextView price = (TextView) p9.b_2.e(rootView, R.id.price);
                                                if (price != null) {
                                                    missingId = R.id.purchaseSelectedPlan;
                                                    // purchaseSelectedPlan fills purchaseButton, and
                                                    // selectedPlanDetails below fills selectedPlanText.
                                                    AppCompatButton purchaseSelectedPlan = (AppCompatButton) p9.b_2.e(rootView, R.id.purchaseSelectedPlan);
                                                    if (purchaseSelectedPlan != null) {
                                                        missingId = R.id.selectedPlanDetails;
                                                        TextView selectedPlanDetails = (TextView) p9.b_2.e(rootView, R.id.selectedPlanDetails);
                                                        if (selectedPlanDetails != null) {
                                                            missingId = R.id.textView17;
                                                            if (((TextView) p9.b_2.e(rootView, R.id.textView17)) != null) {
                                                                missingId = R.id.tncDisclaimer;
                                                                // tncDisclaimer fills tncText.
                                                                TextView tncDisclaimer = (TextView) p9.b_2.e(rootView, R.id.tncDisclaimer);
                                                                if (tncDisclaimer != null) {
                                                                    missingId = R.id.try_limited;
                                                                    // try_limited fills trialText.
                                                                    TextView tryLimited = (TextView) p9.b_2.e(rootView, R.id.try_limited);
                                                                    if (tryLimited != null) {
                                                                        missingId = R.id.unlimited_videos;
                                                                        if (((TextView) p9.b_2.e(rootView, R.id.unlimited_videos)) != null) {
                                                                            missingId = R.id.view2;
                                                                            if (((TextView) p9.b_2.e(rootView, R.id.view2)) != null) {
                                                                                missingId = R.id.view3;
                                                                                // view3 is kept as a plain View with no cast, so any
                                                                                // widget type passes this check.
                                                                                View view3 = p9.b_2.e(rootView, R.id.view3);
                                                                                if (view3 != null) {
                                                                                    missingId = R.id.weeklyPlan;
                                                                                    PremiumOfferCard weeklyPlan = (PremiumOfferCard) p9.b_2.e(rootView, R.id.weeklyPlan);
                                                                                    if (weeklyPlan != null) {
                                                                                        missingId = R.id.yearlyPlan;
                                                                                        PremiumOfferCard yearlyPlan = (PremiumOfferCard) p9.b_2.e(rootView, R.id.yearlyPlan);
                                                                                        if (yearlyPlan != null) {
                                                                                            // Reached only when all 21 results are non-null. The
                                                                                            // root must itself be a ConstraintLayout for this
                                                                                            // cast to succeed.
                                                                                            return new PremiumFragmentBinding((ConstraintLayout) rootView, appName, bgGradient, billingCycleDetail, close, monthlyPlan, price, purchaseSelectedPlan, selectedPlanDetails, tncDisclaimer, tryLimited, view3, weeklyPlan, yearlyPlan);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if price is absent, missingId was set to R.id.price just before its check, so
        // the message ends with that ID's package-qualified name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
