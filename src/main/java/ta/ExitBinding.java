package ta;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

/** Binding of dialog_exit (the exit sheet); ExitDialog looks the views up itself. */
public final class ExitBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout admobContainerBanner;
    public final TextView loadingAd;
    public final ConstraintLayout nativeParentContainer;
    public final ShimmerFrameLayout shimmerContainerBanner;
    public final View view4;

    public ExitBinding(ConstraintLayout rootView, FrameLayout admobContainerBanner, TextView loadingAd,
            ConstraintLayout nativeParentContainer, ShimmerFrameLayout shimmerContainerBanner, View view4) {
        this.rootView = rootView;
        this.admobContainerBanner = admobContainerBanner;
        this.loadingAd = loadingAd;
        this.nativeParentContainer = nativeParentContainer;
        this.shimmerContainerBanner = shimmerContainerBanner;
        this.view4 = view4;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
