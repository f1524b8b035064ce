package app.ui.feed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import camera.CameraHelper;

/** Row of the "Top trends" carousel: binding kind 18 (root, shimmer, play icon, thumbnail) and the items it shows. */
public final class TrendingVideoHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final CameraHelper binding;
    public final List items;

    public TrendingVideoHolder(CameraHelper binding, List items) {
        super(binding.getRootLayout());
        this.binding = binding;
        this.items = items;
    }
}
