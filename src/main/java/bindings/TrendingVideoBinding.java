/*
 * Holds a trending grid cell's root, thumbnail and shimmer placeholder. All three inflate
 * overloads end in the three-argument form, which inflates without attaching, adds to the parent
 * only when asked, and hands the view to bind.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.databinding.BindingViews;

/**
 * Binding of item_trending_video, a trending grid cell.
 */
public final class TrendingVideoBinding {
    public final ConstraintLayout root;
    /**
     * Shimmer placeholder shown next to the thumbnail in the same cell.
     */
    public final ShimmerFrameLayout animLoading;
    public final ImageFilterView thumbnail;

    private TrendingVideoBinding(ConstraintLayout root, ImageFilterView thumbnail, ShimmerFrameLayout animLoading) {
        this.root = root;
        this.thumbnail = thumbnail;
        this.animLoading = animLoading;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static TrendingVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Uses the parent only for LayoutParams and never attaches. This fits RecyclerView's
     * onCreateViewHolder, where the item view must not already have a parent.
     */
    public static TrendingVideoBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static TrendingVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true; the addView below does the
        // attaching instead.
        View view = inflater.inflate(R.layout.item_trending_video, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static TrendingVideoBinding bind(View view) {
        // The root cast needs a ConstraintLayout, and the thumbnail is an ImageFilterView, not a
        // plain ImageView.
        return new TrendingVideoBinding((ConstraintLayout) view,
                (ImageFilterView) BindingViews.require(view, R.id.thumbnail),
                (ShimmerFrameLayout) BindingViews.require(view, R.id.animLoading));
    }
}
