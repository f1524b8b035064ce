/*
 * Keeps final references to the views of an overlay or card layout: action, secondary and close
 * controls, a filtered image, an icon, title and subtitle texts, a RecyclerView list and a
 * divider. It only stores what its constructor receives and does no lookup or inflation of its
 * own.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class OverlayBinding {
    public final AppCompatButton actionButton;
    public final ConstraintLayout cardContainer;
    public final ImageView closeButton;
    public final View dividerView;
    public final ImageFilterView filterImage;
    public final FrameLayout frameContainer;
    public final ImageView iconImage;
    public final RecyclerView recyclerList;
    public final ConstraintLayout root;
    public final Button secondaryButton;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Arguments match by position. closeButton and iconImage are both ImageView, and titleText and
     * subtitleText are both TextView, so a caller that swaps them compiles but wires the wrong
     * views.
     */
    public OverlayBinding(ConstraintLayout root, AppCompatButton actionButton, ImageView closeButton, ImageFilterView filterImage, FrameLayout frameContainer, ConstraintLayout cardContainer, Button secondaryButton, RecyclerView recyclerList, ImageView iconImage, TextView titleText, TextView subtitleText, View dividerView) {
        this.root = root;
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.filterImage = filterImage;
        this.frameContainer = frameContainer;
        this.cardContainer = cardContainer;
        this.secondaryButton = secondaryButton;
        this.recyclerList = recyclerList;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
    }
}
