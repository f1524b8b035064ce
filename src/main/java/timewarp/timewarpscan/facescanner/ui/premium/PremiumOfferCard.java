/*
 * A ConstraintLayout card for one premium offer whose content comes from XML attributes. The
 * constructor reads the styled attributes and pushes the title, detail and discount-capsule text,
 * colors, visibility and selected state into a lazily built binding, then recycles the array. The
 * getters hand callers the title, detail, price, capsule and checkbox views so they can be changed
 * at run time.
 */
package timewarp.timewarpscan.facescanner.ui.premium;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import views.TextViewUtils;

import c2.OfferBindingInitializer;

import g1.ContextDrawables;

import kotlin.Lazy;

import app.injection.ThemeAttrs;

import qd.Intrinsics;

import bindings.PremiumOfferBinding;

import timewarp.timewarpscan.facescanner.R;

public final class PremiumOfferCard
        extends ConstraintLayout {
    /**
     * Created on the first getValue(); getBinding() is how this class reaches it, and the
     * constructor's setBackgroundResource call is what first triggers creation.
     */
    public final Lazy bindingLazy;

    public PremiumOfferCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        bindingLazy = TextViewUtils.lazy(new OfferBindingInitializer(5, context, this));
        // The indices below point into ThemeAttrs.themeAttrs: 6 title, 5 detail, 2 capsule text, 1
        // capsule text color, 0 capsule background color, 4 capsule visibility, 3 selected state.
        // Absent attributes give null text, -65536 (opaque red, 0xFFFF0000) for colors, a visible
        // capsule and an unselected card.
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, ThemeAttrs.themeAttrs, 0, 0);
        getBinding().root.setBackgroundResource(R.drawable.bg_premium_offer);
        getBinding().offerTitle.setText(styledAttributes.getString(6));
        getBinding().offerDetail.setText(styledAttributes.getString(5));
        getBinding().discountCapsule.setText(styledAttributes.getString(2));
        getBinding().discountCapsule.setBackground(ContextDrawables.getDrawable(context, R.drawable.round_bg_100));
        getBinding().discountCapsule.setTextColor(styledAttributes.getColor(1, -65536));
        getBinding().discountCapsule.setBackgroundColor(styledAttributes.getColor(0, -65536));
        View discountCapsule = getBinding().discountCapsule;
        Intrinsics.checkNotNullExpressionValue(discountCapsule, "discountCapsule");
        // A true value at index 4 gives 0 (VISIBLE) and false gives 8 (GONE), so a hidden capsule
        // takes no layout space.
        discountCapsule.setVisibility(styledAttributes.getBoolean(4, true) ? 0 : 8);
        getBinding().root.setSelected(styledAttributes.getBoolean(3, false));
        // This must come after every read above, because the TypedArray goes back to a shared pool
        // and may not be used again.
        styledAttributes.recycle();
    }

    public final PremiumOfferBinding getBinding() {
        return (PremiumOfferBinding) bindingLazy.getValue();
    }

    public final TextView getDiscountCapsule() {
        TextView discountCapsule = getBinding().discountCapsule;
        Intrinsics.checkNotNullExpressionValue(discountCapsule, "discountCapsule");
        return discountCapsule;
    }

    public final TextView getOfferDetail() {
        TextView offerDetail = getBinding().offerDetail;
        Intrinsics.checkNotNullExpressionValue(offerDetail, "offerDetail");
        return offerDetail;
    }

    public final TextView getOfferPrice() {
        TextView offerPrice = getBinding().offerPrice;
        Intrinsics.checkNotNullExpressionValue(offerPrice, "offerPrice");
        return offerPrice;
    }

    public final TextView getOfferTitle() {
        TextView offerTitle = getBinding().offerTitle;
        Intrinsics.checkNotNullExpressionValue(offerTitle, "offerTitle");
        return offerTitle;
    }

    public final AppCompatCheckBox getSelectedRadio() {
        AppCompatCheckBox selectedOfferCb = getBinding().selectedOfferCb;
        Intrinsics.checkNotNullExpressionValue(selectedOfferCb, "selectedOfferCb");
        return selectedOfferCb;
    }
}
