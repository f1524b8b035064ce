package app.ui.feed;

import androidx.recyclerview.widget.RecyclerView;

import camera.CameraHelper;

/** The native-ad row of the trends feed: binding kind 17 (root, ad container, root, shimmer). */
public final class NativeAdHolder extends RecyclerView.ViewHolder {
    public final NativeAdAdapter adapter;
    public final CameraHelper binding;

    public NativeAdHolder(NativeAdAdapter adapter, CameraHelper binding) {
        super(binding.getRootLayout());
        this.adapter = adapter;
        this.binding = binding;
    }
}
