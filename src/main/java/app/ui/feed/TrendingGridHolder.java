/*
 * Holds one grid cell's binding together with the item list and layout flag the adapter passed in.
 */
package app.ui.feed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import bindings.TrendingVideosItemBinding;

/** Cell of the "More to explore" grid (and the exit screen's grid). */
public final class TrendingGridHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final TrendingVideosItemBinding binding;
    public final List items;
    public final boolean wideLayout;

    public TrendingGridHolder(TrendingVideosItemBinding binding, List items, boolean wideLayout) {
        super(binding.getRoot());
        this.binding = binding;
        // Keeps the caller's list reference, so later changes to that list are seen through this
        // holder.
        this.items = items;
        this.wideLayout = wideLayout;
    }
}
