/*
 * Holds direct references to one screen's views: a ConstraintLayout root, an image, a frame, an
 * inner constraint container, a Lottie animation view and a ViewPager2 pager.
 */
package bindings;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimatedBinding {
    public final LottieAnimationView animationView;
    public final ConstraintLayout containerLayout;
    public final FrameLayout frameContainer;
    public final ImageView imageView;
    public final ViewPager2 pager;
    public final ConstraintLayout root;

    /**
     * Arguments are stored as given, in an order unlike the field declarations.
     */
    public AnimatedBinding(ConstraintLayout root, ImageView imageView, FrameLayout frameContainer, ConstraintLayout containerLayout, LottieAnimationView animationView, ViewPager2 pager) {
        this.root = root;
        this.imageView = imageView;
        this.frameContainer = frameContainer;
        this.containerLayout = containerLayout;
        this.animationView = animationView;
        this.pager = pager;
    }
}
