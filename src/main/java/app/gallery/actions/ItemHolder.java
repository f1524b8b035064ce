package app.gallery.actions;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.preview.MediaPreviewAdapter;
import itemviews.PreviewItemBinding;

/**
 * Row holder for a preview item. The binding's root becomes the item view.
 */
public final class ItemHolder extends ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final MediaPreviewAdapter adapter;
    public final PreviewItemBinding item;

    public ItemHolder(MediaPreviewAdapter mediaPreviewAdapter, PreviewItemBinding item) {
        super(item.getRoot());
        this.adapter = mediaPreviewAdapter;
        this.item = item;
    }
}
