package xc;

import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding of fragment_play_video (the saved-video player pager), built by PlayVideoFragment.
 */
public final class CameraOptionHandler {
    public final FrameLayout root;
    public final ViewPager2 pager;

    public CameraOptionHandler(int kind, FrameLayout root, ViewPager2 pager) {
        this.root = root;
        this.pager = pager;
    }

    public FrameLayout getRoot() {
        return root;
    }
}
