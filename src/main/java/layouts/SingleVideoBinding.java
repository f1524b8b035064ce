/*
 * Keeps only the root layout and the thumbnail image of a preview page; getRoot returns the root
 * exactly as the constructor received it.
 */
package layouts;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding of item_single_video, a video preview page, built by MediaPreviewAdapter.
 */
public final class SingleVideoBinding {
    public final ConstraintLayout root;
    public final ImageView thumbnail;

    public SingleVideoBinding(ConstraintLayout root, ImageView playVideo, PlayerView playerView, ImageView thumbnail, int kind) {
        this.root = root;
        this.thumbnail = thumbnail;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
