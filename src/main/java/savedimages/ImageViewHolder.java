/*
 * Holder for an image row, keeping its binding, whose root is the item view, and the adapter whose
 * selection flags binding reads.
 */
package savedimages;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import camera.CameraHelper;

public final class ImageViewHolder extends ViewHolder {
    public final SavedImagesAdapter adapter;
    public final CameraHelper binding;

    public ImageViewHolder(SavedImagesAdapter adapter, CameraHelper binding) {
        super(binding.getRootLayout());
        this.adapter = adapter;
        this.binding = binding;
    }
}
