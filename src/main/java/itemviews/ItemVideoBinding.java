/*
 * Holds the root frame and the player view of one saved-video page; getRoot returns the root frame
 * exactly as the constructor received it.
 */
package itemviews;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding of item_video, a saved-video player page, built by VideoItemViewHolder.
 */
public final class ItemVideoBinding {
    public final FrameLayout root;
    public final PlayerView playerView;

    public ItemVideoBinding(FrameLayout root, FrameLayout container, ImageView playPause, PlayerView playerView, int kind) {
        this.root = root;
        this.playerView = playerView;
    }

    public FrameLayout getRoot() {
        return root;
    }
}
