/*
 * Wraps the inflated item_trending_grid cell and keeps its thumbnail image and shimmer loading
 * view, so a grid adapter can fill or animate a cell without repeated lookups. Every inflate
 * overload ends in bind, which casts the root and looks up both children by id.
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
 * Binding of item_trending_grid, a trending grid cell of the exit screen.
 */
public final class TrendingVideosItemBinding {
    public final ConstraintLayout root;
    public final ShimmerFrameLayout animLoading;
    public final ImageFilterView image;

    private TrendingVideosItemBinding(ConstraintLayout root, ImageFilterView image, ShimmerFrameLayout animLoading) {
        this.root = root;
        this.image = image;
        this.animLoading = animLoading;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static TrendingVideosItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TrendingVideosItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static TrendingVideosItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false lets the parent supply layout params without attaching the view, and
        // attaching is done by hand below, so parent must be non-null whenever attachToParent is
        // true.
        View view = inflater.inflate(R.layout.item_trending_grid, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static TrendingVideosItemBinding bind(View view) {
        // The root must be a ConstraintLayout and each id must resolve to its cast type, otherwise
        // the cast throws ClassCastException.
        return new TrendingVideosItemBinding((ConstraintLayout) view,
                (ImageFilterView) BindingViews.require(view, R.id.image),
                (ShimmerFrameLayout) BindingViews.require(view, R.id.animLoading));
    }
}
