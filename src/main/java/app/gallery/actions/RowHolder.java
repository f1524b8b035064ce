/*
 * Wraps a CameraHelper so that its root layout serves as a RecyclerView row, with the helper kept
 * reachable through item.
 */
package app.gallery.actions;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import camera.CameraHelper;

public final class RowHolder extends ViewHolder {
    public final CameraHelper item;

    public RowHolder(CameraHelper item) {
        super(item.getRootLayout());
        this.item = item;
    }
}
