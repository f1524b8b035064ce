/*
 * Creates one of two collaborators for the filters screen, chosen by kind. Kind 0 builds a
 * FilterAdapter with ads on, whose clicks go to a kind-0 handler that forwards the name to the
 * selector. Any other kind builds a FilterSelector whose selections go to a kind-2 handler, which
 * starts the interstitial ad flow.
 */
package app.filters;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import lang.Intrinsics;

import timewarp.timewarpscan.facescanner.ui.filters.FiltersFragment;

public final class FilterComponentFactory extends Lambda implements Function0 {

    public final int kind;
    public final FiltersFragment fragment;

    public FilterComponentFactory(FiltersFragment filtersFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = filtersFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                FilterActionHandler filterActionHandler = new FilterActionHandler(this.fragment, 0);
                return new FilterAdapter(filterActionHandler, true);
            default:
                // requireContext throws when the fragment is not attached, so this kind may only
                // be invoked while it is attached.
                Context context = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                FilterActionHandler filterActionHandler2 = new FilterActionHandler(this.fragment, 2);
                return new FilterSelector(context, filterActionHandler2);
        }
    }
}
