/*
 * Holds one filter row's view binding, which FilterAdapter fills on each bind. It also keeps the
 * adapter's list as of creation and the click callback, for the click listener that is given this
 * holder.
 */
package app.filters;

import kotlin.jvm.functions.Function1;

import holders.BaseViewHolder;

import bindings.ItemBinding;

import java.util.List;

import lang.Intrinsics;

public final class FilterItemViewHolder extends BaseViewHolder {
    public static final int VIEW_TYPE_ITEM = 0;
    public final ItemBinding binding;
    public final List filters;
    public final Function1 onFilterItemClick;

    public FilterItemViewHolder(ItemBinding itemBinding, List list, Function1 oneArgFunction) {
        super(itemBinding.root);
        // Only the callback is null-checked; the list is stored as passed.
        Intrinsics.checkNotNullParameter(oneArgFunction, "onFilterItemClick");
        this.binding = itemBinding;
        this.filters = list;
        this.onFilterItemClick = oneArgFunction;
    }
}
