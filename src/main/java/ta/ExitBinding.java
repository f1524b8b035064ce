/*
 * Holds views of the exit sheet's layout, and getRoot hands back its top-level layout.
 */
package ta;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding of dialog_exit, the exit bottom sheet, built by ExitDialog.
 */
public final class ExitBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout nativeParentContainer;

    /**
     * The banner container, loading label, shimmer, view4 and kind are taken in but not stored, so
     * only root and nativeParentContainer can be reached later.
     */
    public ExitBinding(ConstraintLayout root, FrameLayout admobContainerBanner, TextView loadingAd, ConstraintLayout nativeParentContainer, ShimmerFrameLayout shimmerContainerBanner, View view4, int kind) {
        this.root = root;
        this.nativeParentContainer = nativeParentContainer;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
