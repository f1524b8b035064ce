/*
 * Wraps fragment_settings: the premium banner, the general heading, the row layouts for language,
 * sharing, rating, feedback, privacy policy and terms of use, the theme switch, and the native-ad
 * slots. Inflation goes through bind, which resolves every child by id once so the settings screen
 * can attach listeners without further lookups. The constructor is private, so bind is the only
 * way to build one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import bindings.ItemBinding;
import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.databinding.BindingViews;

/**
 * Binding of fragment_settings.
 */
public final class FragmentSettingsBinding {
    public final ConstraintLayout root;
    public final LinearLayout appLanguageParentLayout;
    public final TextView appLanguageSubtitle;
    public final LinearLayout feedBackParentLayout;
    public final TextView generalSettingHeading;
    public final ItemBinding gotoPremium;
    public final FrameLayout nativeAdContainer;
    public final ConstraintLayout nativeParentContainer;
    public final LinearLayout privacyPolicyParentLayout;
    public final LinearLayout rateUsParentLayout;
    public final LinearLayout shareAppParentLayout;
    public final LinearLayout termsOfUseParentLayout;
    public final SwitchCompat toggleAppTheme;
    /** The same dark-mode switch, under the name SwitchStateCollector uses. */
    public final SwitchCompat darkModeSwitch;

    /**
     * Parameter order follows bind's argument list, not the field order above. A new view must be
     * added in both places at the same position.
     */
    private FragmentSettingsBinding(ConstraintLayout root, ItemBinding gotoPremium, TextView generalSettingHeading, LinearLayout appLanguageParentLayout, TextView appLanguageSubtitle, SwitchCompat toggleAppTheme, LinearLayout shareAppParentLayout, LinearLayout rateUsParentLayout, LinearLayout feedBackParentLayout, LinearLayout privacyPolicyParentLayout, LinearLayout termsOfUseParentLayout, ConstraintLayout nativeParentContainer, FrameLayout nativeAdContainer) {
        this.root = root;
        this.gotoPremium = gotoPremium;
        this.generalSettingHeading = generalSettingHeading;
        this.appLanguageParentLayout = appLanguageParentLayout;
        this.appLanguageSubtitle = appLanguageSubtitle;
        this.toggleAppTheme = toggleAppTheme;
        // Both fields must stay assigned from the same argument, or the two names would point at
        // different switches.
        this.darkModeSwitch = toggleAppTheme;
        this.shareAppParentLayout = shareAppParentLayout;
        this.rateUsParentLayout = rateUsParentLayout;
        this.feedBackParentLayout = feedBackParentLayout;
        this.privacyPolicyParentLayout = privacyPolicyParentLayout;
        this.termsOfUseParentLayout = termsOfUseParentLayout;
        this.nativeParentContainer = nativeParentContainer;
        this.nativeAdContainer = nativeAdContainer;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so the root gets no parent layout params until it is attached
     * elsewhere.
     */
    public static FragmentSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false gives the root the parent's layout params without
        // attaching it. A null parent is allowed only when attachToParent is false, because
        // addView is then skipped.
        View view = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentSettingsBinding bind(View view) {
        // goto_premium is an included layout, so it is wrapped through ItemBinding.bind instead of
        // being cast. Each other child is cast to its widget type, and a mismatch throws
        // ClassCastException.
        return new FragmentSettingsBinding((ConstraintLayout) view,
                ItemBinding.bind(BindingViews.require(view, R.id.goto_premium)),
                (TextView) BindingViews.require(view, R.id.generalSettingHeading),
                (LinearLayout) BindingViews.require(view, R.id.appLanguageParentLayout),
                (TextView) BindingViews.require(view, R.id.appLanguageSubtitle),
                (SwitchCompat) BindingViews.require(view, R.id.toggleAppTheme),
                (LinearLayout) BindingViews.require(view, R.id.shareAppParentLayout),
                (LinearLayout) BindingViews.require(view, R.id.rateUsParentLayout),
                (LinearLayout) BindingViews.require(view, R.id.feedBackParentLayout),
                (LinearLayout) BindingViews.require(view, R.id.privacyPolicyParentLayout),
                (LinearLayout) BindingViews.require(view, R.id.termsOfUseParentLayout),
                (ConstraintLayout) BindingViews.require(view, R.id.nativeParentContainer),
                (FrameLayout) BindingViews.require(view, R.id.native_ad_container));
    }
}
