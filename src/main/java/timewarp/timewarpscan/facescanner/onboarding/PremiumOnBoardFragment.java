/*
 * Drives a premium plan screen: onCreateView inflates the layout into the binding field, registers
 * a back-press callback and a billing-state observer on the view lifecycle, paints gradients and a
 * two-color title, starts a coroutine and attaches six click listeners. The three plan cards
 * (weeklyPlan, monthlyPlan and yearlyPlan as first, second and third) are toggled by the select
 * and deselect methods, which set the card's selected flag and recolor its title, detail and price
 * text. showPlanDetails fills the shared detail line for a billing period. Every method reads the
 * binding field, so none may run before onCreateView has set it.
 */
package timewarp.timewarpscan.facescanner.onboarding;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.camera.extensions.internal.sessionprocessor.d_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.q0_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import billing.BillingManager;

import bindings.PremiumFragmentBinding;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.ComponentActivity;

import c0.p_2;

import config.AppConfig;

import g1.e_2;
import g1.j_2;

import java.util.Arrays;
import java.util.Date;

import app.callbacks.MultiLambda;

import logging.AppLogger;

import plans.BillingPeriod;

import qd.i_2;

import app.onboarding.HiltPremiumOnBoardFragment;
import app.onboarding.PremiumOnBoardClickListener;
import screens.PremiumOnBoardCoroutine;


import timewarp.timewarpscan.facescanner.App;
import timewarp.timewarpscan.facescanner.R;

public final class PremiumOnBoardFragment extends HiltPremiumOnBoardFragment {
    /**
     * Set in onCreateView; each method here checks it and throws instead of continuing when it is
     * still null, so a call made before the view exists fails.
     */
    public PremiumFragmentBinding binding;
    public BillingManager billing;
    /**
     * Created once with the fragment and registered again on each onCreateView; tying each
     * registration to the view lifecycle owner drops it when that view is destroyed.
     */
    public final q0_2 backCallback;
    public static final int DEFAULT_VALUE = 0;

    public PremiumOnBoardFragment() {
        this.backCallback = new q0_2(this, 2);
    }

    /**
     * Reverts the second card (monthlyPlan) to unselected: clears its selected flag and puts
     * title, detail and price back to normal_text_color, undoing selectSecondPlan.
     */
    public final void deselectSecondPlan() {
        PremiumFragmentBinding currentBinding;
        currentBinding = this.binding;

        if (currentBinding != null) {
            currentBinding.monthlyPlan.setSelected(false); // Deselect the card

            // Restore the normal text color
            PremiumFragmentBinding titleBinding = this.binding;
            if (titleBinding != null) {
                TextView offerTitle = titleBinding.monthlyPlan.getOfferTitle();
                Context context = requireContext();
                offerTitle.setTextColor(e_2.a(context, R.color.normal_text_color));
                PremiumFragmentBinding detailBinding = this.binding;
                if (detailBinding != null) {
                    detailBinding.monthlyPlan.getOfferDetail().setTextColor(e_2.a(requireContext(), R.color.normal_text_color));
                    PremiumFragmentBinding priceBinding = this.binding;
                    if (priceBinding != null) {
                        priceBinding.monthlyPlan.getOfferPrice().setTextColor(e_2.a(requireContext(), R.color.normal_text_color));
                    } else {
                        i_2.P("binding");
                        throw null;
                    }
                } else {
                    i_2.P("binding");
                    throw null;
                }
            } else {
                i_2.P("binding");
                throw null;
            }
        } else {
            i_2.P("binding");
            throw null;
        }
    }

    /**
     * Applies the same unselected state as deselectSecondPlan to the first card (weeklyPlan).
     */
    public final void deselectFirstPlan() {
        PremiumFragmentBinding currentBinding;
        currentBinding = this.binding;

        if (currentBinding == null) {
            i_2.P("binding");
            throw null;
        }
        currentBinding.weeklyPlan.setSelected(false); // Deselect the card

        // Restore the normal text color
        PremiumFragmentBinding cardBinding = this.binding;
        if (cardBinding == null) {
            i_2.P("binding");
            throw null;
        }

        TextView offerTitle = cardBinding.weeklyPlan.getOfferTitle();
        Context context = requireContext();
        offerTitle.setTextColor(e_2.a(context, R.color.normal_text_color));
        // Reuses cardBinding from the check above rather than re-reading the field before every
        // view, as deselectSecondPlan does.
        cardBinding.weeklyPlan.getOfferDetail().setTextColor(e_2.a(requireContext(), R.color.normal_text_color));
        cardBinding.weeklyPlan.getOfferPrice().setTextColor(e_2.a(requireContext(), R.color.normal_text_color));
    }


    /**
     * Reverts the third card (yearlyPlan): clears selected and restores normal_text_color on its
     * three text views.
     */
    public final void deselectThirdPlan() {
        PremiumFragmentBinding currentBinding;
        currentBinding = this.binding;

        if (currentBinding == null) {
            i_2.P("binding");
            throw null;
        }
        currentBinding.yearlyPlan.setSelected(false); // Deselect the card

        // Restore the normal text color
        PremiumFragmentBinding cardBinding = this.binding;
        if (cardBinding == null) {
            i_2.P("binding");
            throw null;
        }

        TextView offerTitle = cardBinding.yearlyPlan.getOfferTitle();
        Context context = requireContext();
        offerTitle.setTextColor(e_2.a(context, R.color.normal_text_color));
        cardBinding.yearlyPlan.getOfferDetail().setTextColor(e_2.a(requireContext(), R.color.normal_text_color));
        cardBinding.yearlyPlan.getOfferPrice().setTextColor(e_2.a(requireContext(), R.color.normal_text_color));
    }

    /**
     * Marks the second card (monthlyPlan) selected and turns its title, detail and price white;
     * deselectSecondPlan must recolor the same three views to undo this.
     */
    public final void selectSecondPlan() {
        PremiumFragmentBinding currentBinding;
        currentBinding = this.binding;

        if (currentBinding == null) {
            i_2.P("binding");
            throw null;
        }
        currentBinding.monthlyPlan.setSelected(true); // Select visually

        // Change text color to white
        PremiumFragmentBinding binding = this.binding;
        if (binding == null) {
            i_2.P("binding");
            throw null;
        }

        TextView offerTitle = binding.monthlyPlan.getOfferTitle();
        Context context = requireContext();
        offerTitle.setTextColor(e_2.a(context, R.color.white));
        binding.monthlyPlan.getOfferDetail().setTextColor(e_2.a(requireContext(), R.color.white));
        binding.monthlyPlan.getOfferPrice().setTextColor(e_2.a(requireContext(), R.color.white));
    }


    /**
     * Each later step reads the binding, so it has to be inflated before anything else; the back
     * callback, observer and coroutine are all tied to the view lifecycle owner.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        i_2.l(inflater, "inflater");

        // Initialize the binding and handle back button state
        binding = PremiumFragmentBinding.inflate(getLayoutInflater());

        // Sets a static on App, which stays set for the process after this fragment is gone.
        App.adSource = "NotForAppOpenAds";
        ComponentActivity activity2 = getActivity();
        // The back callback is registered only when an activity is attached and has a dispatcher;
        // otherwise nothing is registered here.
        if (activity2 != null) {
            OnBackPressedDispatcher dispatcher = activity2.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                i_2.k(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                dispatcher.addCallback(viewLifecycleOwner, backCallback);
            }
        }

        // Observe the billing manager's state
        LiveData billingState = BillingManager.emptyState;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        MultiLambda stateHandler = new MultiLambda(this, 20);
        // Observing with the view lifecycle owner stops delivery once the view is destroyed; a
        // re-created view adds a fresh observer with a new MultiLambda.
        billingState.observe(lifecycleOwner, stateHandler::invoke);

        // Create a gradient background
        GradientDrawable gradientDrawable = new GradientDrawable(
                GradientDrawable.Orientation.TL_BR, // Direction of the gradient
                new int[]{
                        Color.parseColor("#C6DBFF"), // Start color
                        Color.parseColor("#FFD6D6"), // Mid color 1
                        Color.parseColor("#DDFFF3"), // Mid color 2
                        Color.parseColor("#CDCCFF")  // End color
                }
        );

        // Add rounded corners
        float cornerRadius = 24f;
        // setCornerRadii takes eight values, an x and a y radius for each corner in the order
        // top-left, top-right, bottom-right, bottom-left; they are raw pixels, so 24 is not scaled
        // by screen density.
        gradientDrawable.setCornerRadii(new float[]{
                cornerRadius, cornerRadius,  // Top-left corner
                cornerRadius, cornerRadius,  // Top-right corner
                cornerRadius, cornerRadius,  // Bottom-right corner
                cornerRadius, cornerRadius   // Bottom-left corner
        });

        // Apply the rounded gradient
        PremiumFragmentBinding currentBinding = binding;
        if (currentBinding == null) {
            i_2.P("binding");
            throw null;
        }

        // Replaces the purchase button's background with the four-color diagonal gradient built
        // above.
        currentBinding.purchaseButton.setBackground(gradientDrawable);

        currentBinding = binding;
        if (currentBinding == null) {
            i_2.P("binding");
            throw null;
        }

        View view = currentBinding.gradientImage;
        i_2.k(view, "bgGradient");
        // Five evenly spaced stops at 0, 25, 50, 75 and 100 percent: with the end color twice and
        // the start color three times, the top quarter is solid premium_main_gradient_end, it
        // blends between 25 and 50 percent, and the lower half is solid
        // premium_main_gradient_start.
        int[] iArr = {e_2.a(requireContext(), R.color.premium_main_gradient_end), e_2.a(requireContext(), R.color.premium_main_gradient_end), e_2.a(requireContext(), R.color.premium_main_gradient_start), e_2.a(requireContext(), R.color.premium_main_gradient_start), e_2.a(requireContext(), R.color.premium_main_gradient_start)};
        view.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, iArr));
        String string = j_2.d(requireContext(), R.string.time_warp_pro);
        i_2.k(string, "getString(...)");
        try {
            SpannableString spannableString = new SpannableString(string);
            // The last four characters get web_orange and the rest white; for a 13-character
            // title, indexes 0 to 8 are white and 9 to 12 orange. Flag 33 is
            // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            spannableString.setSpan(new ForegroundColorSpan(e_2.a(requireContext(), R.color.white)), 0, string.length() - 4, 33);
            spannableString.setSpan(new ForegroundColorSpan(e_2.a(requireContext(), R.color.web_orange)), string.length() - 4, string.length(), 33);
            currentBinding = this.binding;
            if (currentBinding == null) {
                i_2.P("binding");
                throw null;
            }
            currentBinding.titleText.setText(spannableString);
        } catch (Exception exception) {
            // A title shorter than four characters gives a negative span start, setSpan throws,
            // and this branch shows the title without colors.
            currentBinding = binding;
            if (currentBinding == null) {
                i_2.P("binding");
                throw null;
            }
            currentBinding.titleText.setText(string);
            exception.printStackTrace();
        }


        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        i_2.k(viewLifecycleOwner2, "getViewLifecycleOwner(...)");
        // Starts PremiumOnBoardCoroutine for this fragment through a helper given an object
        // obtained from the view lifecycle owner, after the binding and title are in place.
        m0.e_2.m(p_2.x(viewLifecycleOwner2), null, 0, new PremiumOnBoardCoroutine(this, null), 3);

        currentBinding = binding;
        if (currentBinding == null) {
            i_2.P("binding");
            throw null;
        }
        // Each of the six views gets its own PremiumOnBoardClickListener tagged 0 to 5 (three
        // cards, close, purchase, trial text); the tag is the only thing that tells the instances
        // apart.
        currentBinding.weeklyPlan.setOnClickListener(new PremiumOnBoardClickListener(this, 0));

        currentBinding = binding;
        if (currentBinding == null) {
            i_2.P("binding");
            throw null;
        }
        currentBinding.monthlyPlan.setOnClickListener(new PremiumOnBoardClickListener(this, 1));

        currentBinding = binding;
        if (currentBinding == null) {
            i_2.P("binding");
            throw null;
        }
        currentBinding.yearlyPlan.setOnClickListener(new PremiumOnBoardClickListener(this, 2));

        currentBinding = binding;
        if (currentBinding == null) {
            i_2.P("binding");
            throw null;
        }
        currentBinding.closeButton.setOnClickListener(new PremiumOnBoardClickListener(this, 3));

        currentBinding = binding;
        if (currentBinding == null) {
            i_2.P("binding");
            throw null;
        }
        currentBinding.purchaseButton.setOnClickListener(new PremiumOnBoardClickListener(this, 4));

        currentBinding = binding;
        if (currentBinding == null) {
            i_2.P("binding");
            throw null;
        }
        currentBinding.trialText.setOnClickListener(new PremiumOnBoardClickListener(this, 5));

        currentBinding = binding;
        if (currentBinding == null) {
            i_2.P("binding");
            throw null;
        }
        // The root of the inflated binding becomes the fragment's view.
        ConstraintLayout layout = currentBinding.root;
        i_2.k(layout, "getRoot(...)");
        return layout;
    }

    /**
     * Marks the first card (weeklyPlan) selected and whitens its title, detail and price,
     * mirroring selectSecondPlan.
     */
    public final void selectFirstPlan() {
        // Visually select the card
        PremiumFragmentBinding currentBinding = binding;
        if (currentBinding == null) {
            i_2.P("binding");
            throw null;
        }
        currentBinding.weeklyPlan.setSelected(true);

        // Change text color to white
        PremiumFragmentBinding binding = this.binding;
        if (binding == null) {
            i_2.P("binding");
            throw null;
        }

        TextView offerTitle = binding.weeklyPlan.getOfferTitle();
        Context context = requireContext();
        offerTitle.setTextColor(e_2.a(context, R.color.white));
        binding.weeklyPlan.getOfferDetail().setTextColor(e_2.a(requireContext(), R.color.white));
        binding.weeklyPlan.getOfferPrice().setTextColor(e_2.a(requireContext(), R.color.white));
    }

    /**
     * Marks the third card (yearlyPlan) selected with the same white text.
     */
    public final void selectThirdPlan() {
        // Highlight the card
        PremiumFragmentBinding currentBinding = binding;
        if (currentBinding == null) {
            i_2.P("binding");
            throw null;
        }
        currentBinding.yearlyPlan.setSelected(true);

        // Change text color to white
        PremiumFragmentBinding binding = this.binding;
        if (binding == null) {
            i_2.P("binding");
            throw null;
        }

        TextView offerTitle = binding.yearlyPlan.getOfferTitle();
        Context context = requireContext();
        offerTitle.setTextColor(e_2.a(context, R.color.white));
        binding.yearlyPlan.getOfferDetail().setTextColor(e_2.a(requireContext(), R.color.white));
        binding.yearlyPlan.getOfferPrice().setTextColor(e_2.a(requireContext(), R.color.white));
    }

    /**
     * Writes one line into selectedPlanText, chosen by ordinal: 0 uses firstPlanValue, 1
     * secondPlanValue, 2 thirdPlanValue, and any other ordinal returns without touching the view.
     * Because it goes by ordinal, reordering BillingPeriod's constants changes which plan is
     * shown; a null period throws at ordinal().
     */
    public final void showPlanDetails(BillingPeriod billingPeriod) {
        int ordinal = billingPeriod.ordinal();
        TextView textView;
        String format;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    return;
                }
                PremiumFragmentBinding currentBinding = binding;
                if (currentBinding == null) {
                    i_2.P("binding");
                    throw null;
                }
                textView = currentBinding.selectedPlanText;
                i_2.k(textView, "selectedPlanDetails");
                String string = getResources().getString(R.string.premium_plans_detail);
                i_2.k(string, "getString(...)");
                // Each branch fills premium_plans_detail with the plan value, the result of
                // d_2.B() and a value computed from the current date; Arrays.copyOf with the
                // array's own length passes the three arguments through unchanged.
                format = String.format(string, Arrays.copyOf(new Object[]{AppConfig.thirdPlanValue, d_2.B(), d_2.i0(0, new Date())}, 3));
            } else {
                PremiumFragmentBinding currentBinding = binding;
                if (currentBinding == null) {
                    i_2.P("binding");
                    throw null;
                }
                textView = currentBinding.selectedPlanText;
                i_2.k(textView, "selectedPlanDetails");
                String string2 = getResources().getString(R.string.premium_plans_detail);
                i_2.k(string2, "getString(...)");
                String format2 = String.format(string2, Arrays.copyOf(new Object[]{AppConfig.secondPlanValue, d_2.B(), d_2.g0(0, new Date())}, 3));
                i_2.k(format2, "format(...)");
                // The second format call has no arguments, so the first result is parsed again as
                // a format string: a literal % in it, whether from %% in the template or from an
                // inserted value, is read as the start of a specifier.
                format = String.format(format2, Arrays.copyOf(new Object[0], 0));
            }
        } else {
            // Only the ordinal 0 branch logs, a warning with a fixed message.
            AppLogger.w(this, "isTrail = false");
            PremiumFragmentBinding currentBinding = binding;
            if (currentBinding == null) {
                i_2.P("binding");
                throw null;
            }
            textView = currentBinding.selectedPlanText;
            i_2.k(textView, "selectedPlanDetails");
            String string3 = getResources().getString(R.string.premium_plans_detail);
            i_2.k(string3, "getString(...)");
            format = String.format(string3, Arrays.copyOf(new Object[]{AppConfig.firstPlanValue, d_2.B(), d_2.h0(1, new Date())}, 3));
        }
        i_2.k(format, "format(...)");
        textView.setText(format);
    }
}
