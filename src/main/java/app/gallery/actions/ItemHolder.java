package app.gallery.actions;

import b5.w1_2;
import app.preview.MediaPreviewAdapter;
import itemviews.PreviewItemBinding;

/**
 * Row holder for a preview item. The binding's root becomes the item view.
 */
public final class ItemHolder extends w1_2 {
    public static final int VIEW_TYPE = 0;

    public final MediaPreviewAdapter adapter;
    public final PreviewItemBinding item;

    public ItemHolder(MediaPreviewAdapter mediaPreviewAdapter, PreviewItemBinding item) {
        super(item.getRoot());
        this.adapter = mediaPreviewAdapter;
        this.item = item;
    }
}
