/*
 * Supplies a PremiumOfferBinding on demand as a Kotlin Function0, so the card's content is
 * inflated only when invoke is called.
 */
package c2;

import android.content.Context;
import android.view.LayoutInflater;

import bindings.PremiumOfferBinding;

import kotlin.jvm.functions.Function0;

import timewarp.timewarpscan.facescanner.ui.premium.PremiumOfferCard;

/** Builds a PremiumOfferCard's content (kind 5): premium_offer_card merged into the card. */
public final class OfferBindingInitializer implements Function0<PremiumOfferBinding> {
    public final int kind;
    public final Context context;
    public final PremiumOfferCard card;

    public OfferBindingInitializer(int kind, Context context, PremiumOfferCard card) {
        this.kind = kind;
        this.context = context;
        this.card = card;
    }

    @Override
    public PremiumOfferBinding invoke() {
        // The inflater comes from the stored context, and the card is passed as the parent through
        // PremiumOfferBinding.inflate(inflater, parent).
        return PremiumOfferBinding.inflate(LayoutInflater.from(context), card);
    }
}
