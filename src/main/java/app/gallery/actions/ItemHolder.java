/*
 * Pairs a MediaPreviewAdapter with the single-video binding of one preview row, and sets no
 * listeners on its view.
 */
package app.gallery.actions;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.preview.MediaPreviewAdapter;
import layouts.SingleVideoBinding;

public final class ItemHolder extends ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final MediaPreviewAdapter adapter;
    public final SingleVideoBinding item;

    public ItemHolder(MediaPreviewAdapter mediaPreviewAdapter, SingleVideoBinding item) {
        // The binding's root becomes this holder's itemView, the view RecyclerView recycles and
        // lays out.
        super(item.getRoot());
        this.adapter = mediaPreviewAdapter;
        this.item = item;
    }
}
