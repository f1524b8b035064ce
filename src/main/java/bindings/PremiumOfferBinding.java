/*
 * Holds the card's checkbox and four text views. The layout is a merge, so inflate adds its
 * children straight into the given parent, and bind then treats that parent as the root.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.databinding.BindingViews;

/**
 * Binding of premium_offer_card, the content merged into a PremiumOfferCard; the card is the root.
 */
public final class PremiumOfferBinding {
    public final ConstraintLayout root;
    public final TextView discountCapsule;
    public final TextView offerDetail;
    public final TextView offerPrice;
    public final TextView offerTitle;
    public final AppCompatCheckBox selectedOfferCb;

    /**
     * The parameters run in a different order from the fields, and four of them are TextViews, so
     * bind must pass them in the constructor's order or the texts land in the wrong views.
     */
    private PremiumOfferBinding(ConstraintLayout root, AppCompatCheckBox selectedOfferCb, TextView offerTitle, TextView offerDetail, TextView offerPrice, TextView discountCapsule) {
        this.root = root;
        this.selectedOfferCb = selectedOfferCb;
        this.offerTitle = offerTitle;
        this.offerDetail = offerDetail;
        this.offerPrice = offerPrice;
        this.discountCapsule = discountCapsule;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /** The layout is a merge: its views are added to parent, which becomes the root. */
    public static PremiumOfferBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A merge layout can only be inflated into an existing parent, so a null parent fails here
        // with an explicit message instead of deeper inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to a non-null root, which a merge layout requires.
        // Calling inflate again on the same parent adds a second set of these views.
        inflater.inflate(R.layout.premium_offer_card, parent);
        // The parent, not an inflated view, becomes the binding's root.
        return bind(parent);
    }

    public static PremiumOfferBinding bind(View view) {
        // The view must be a ConstraintLayout for the root cast, so the card passed as parent has
        // to be one.
        return new PremiumOfferBinding((ConstraintLayout) view,
                (AppCompatCheckBox) BindingViews.require(view, R.id.selectedOfferCb),
                (TextView) BindingViews.require(view, R.id.offerTitle),
                (TextView) BindingViews.require(view, R.id.offerDetail),
                (TextView) BindingViews.require(view, R.id.offerPrice),
                (TextView) BindingViews.require(view, R.id.discountCapsule));
    }
}
