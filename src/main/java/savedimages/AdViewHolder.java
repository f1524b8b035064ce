/*
 * Holds a native-ad row's binding and uses its root layout as the item view.
 */
package savedimages;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import camera.CameraHelper;

public final class AdViewHolder extends ViewHolder {
    public final CameraHelper binding;

    public AdViewHolder(CameraHelper binding) {
        super(binding.getRootLayout());
        this.binding = binding;
    }
}
