/*
 * Glide request listener that hides a row's loading shimmer once the row's image is ready. The
 * index picks the holder class the stored holder is cast to and the binding view that holds the
 * shimmer, so index and holder type must agree or the cast throws. Both callbacks return false,
 * which leaves Glide to deliver the result or error to its target as usual.
 */
package app.trends.ui;

import android.graphics.drawable.Drawable;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.ui.feed.TrendingGridHolder;
import app.ui.feed.TrendingVideoHolder;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import support.Intrinsics;
import com.bumptech.glide.request.target.Target;
import views.TextViewUtils;

public final class ShimmerHideListener implements RequestListener<Drawable> {
    /**
     * Must be of the class that index selects in hideShimmer.
     */
    public final RecyclerView.ViewHolder holder;
    public final int index;

    public ShimmerHideListener(RecyclerView.ViewHolder baseViewHolder, int index) {
        this.index = index;
        this.holder = baseViewHolder;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Every branch does the same thing, so the outcome here does not depend on index.
        // Returning false tells Glide the listener did not consume the resource, so the resource
        // is still set on the target.
        switch (this.index) {
            case 0: {
                Drawable drawable = (Drawable) resource;
                this.hideShimmer();
                return false;
            }
            case 1: {
                Drawable drawable = (Drawable) resource;
                this.hideShimmer();
                return false;
            }
            case 2: {
                Drawable drawable = (Drawable) resource;
                this.hideShimmer();
                return false;
            }
            default: {
                Drawable drawable = (Drawable) resource;
                this.hideShimmer();
                return false;
            }
        }
    }

    public final void hideShimmer() {
        switch (this.index) {
            // Index 0 expects TrendingVideoViewHolder and its animLoading view, 1 expects
            // ExploreItemViewHolder, 2 expects TrendingVideoHolder, and any other value expects
            // TrendingGridHolder. Each view is checked non-null before it is hidden.
            case 0: {
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ((TrendingVideoViewHolder)this.holder).binding.animLoading;
                Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "animLoading");
                TextViewUtils.hideShimmer(shimmerFrameLayout);
                break;
            }
            case 1: {
                ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) ((ExploreItemViewHolder)this.holder).binding.getSecondary();
                Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout2, "animLoading");
                TextViewUtils.hideShimmer(shimmerFrameLayout2);
                break;
            }
            case 2: {
                ShimmerFrameLayout shimmerFrameLayout3 = (ShimmerFrameLayout) ((TrendingVideoHolder)this.holder).binding.getSecondary();
                Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout3, "animLoading");
                TextViewUtils.hideShimmer(shimmerFrameLayout3);
                break;
            }
            default: {
                ShimmerFrameLayout shimmerFrameLayout4 = (ShimmerFrameLayout) ((TrendingGridHolder)this.holder).binding.animLoading;
                Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout4, "animLoading");
                TextViewUtils.hideShimmer(shimmerFrameLayout4);
                break;
            }
        }
    }
}
