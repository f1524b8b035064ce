/*
 * Wraps a CameraHelper binding as a RecyclerView row and sends taps on its root layout to the
 * TrendingVideoAdapter through a ClickDispatcher that also receives this holder.
 */
package app.trends.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.ClickDispatcher;

import camera.CameraHelper;

public final class ExploreItemViewHolder extends RecyclerView.ViewHolder {

    public final CameraHelper binding;

    public ExploreItemViewHolder(TrendingVideoAdapter eventHandler, CameraHelper binding) {
        super(binding.getRootLayout());
        this.binding = binding;
        binding.getRootLayout().setOnClickListener(new ClickDispatcher(8, eventHandler, this));
    }

    public static final int DEFAULT_VALUE = 0;
}
