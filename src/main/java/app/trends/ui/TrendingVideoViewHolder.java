/*
 * View holder for the kind-0 trending layout: it keeps the binding for the adapter's Glide loads
 * and routes clicks on the row root to ClickDispatcher with code 6, the adapter and this holder.
 */
package app.trends.ui;

import bindings.TrendingVideoBinding;
import app.callbacks2.ClickDispatcher;
import androidx.recyclerview.widget.RecyclerView;

public final class TrendingVideoViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final TrendingVideoBinding binding;

    public TrendingVideoViewHolder(TrendingVideoAdapter trendingVideoAdapter, TrendingVideoBinding trendingVideoBinding) {
        super(trendingVideoBinding.getRoot());
        this.binding = trendingVideoBinding;
        trendingVideoBinding.getRoot().setOnClickListener(new ClickDispatcher(6, trendingVideoAdapter, this));
    }
}
