/*
 * Holds the root and five child views of the trending video player screen. There is no inflate or
 * bind here, so whoever builds it finds the views and passes them in.
 */
package bindings;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of fragment_play_trending_video, built by PlayTrendingVideoInitializer.
 */
public final class FragmentPlayTrendingVideoBinding {
    public final ConstraintLayout root;
    public final ImageView dimmedView;
    public final FrameLayout nativeAdContainer;
    public final ConstraintLayout nativeParentContainer;
    public final LottieAnimationView swipeUpGuideAnim;
    public final ViewPager2 trendingVidsVp;

    /**
     * Public and does no lookups or null checks, so every view given here is stored exactly as the
     * caller supplies it.
     */
    public FragmentPlayTrendingVideoBinding(ConstraintLayout root, ImageView dimmedView, FrameLayout nativeAdContainer, ConstraintLayout nativeParentContainer, LottieAnimationView swipeUpGuideAnim, ViewPager2 trendingVidsVp) {
        this.root = root;
        this.dimmedView = dimmedView;
        this.nativeAdContainer = nativeAdContainer;
        this.nativeParentContainer = nativeParentContainer;
        this.swipeUpGuideAnim = swipeUpGuideAnim;
        this.trendingVidsVp = trendingVidsVp;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
