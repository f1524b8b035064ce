package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Binding of the two after-capture previews, built by their fragments. Kind 10
 * (fragment_after_capture_image_preview): image view, retake, save, toolbar. Kind 11
 * (fragment_after_capture_video_preview): retake, save, toolbar, player view.
 */
public final class ViewBindingHolder {
    public final ConstraintLayout root;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;

    public ViewBindingHolder(ConstraintLayout root, Guideline guideline, View firstView, View secondView, View thirdView, View fourthView, int kind) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
