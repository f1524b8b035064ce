/*
 * Serves two different screens with one class, where each constructor fills the same fields from a
 * different set of widgets. The fields are typed as View or Object, wide enough for both, so a
 * reader must know which constructor built an instance before casting a field back to its concrete
 * type.
 */
package bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ScreenBinding {
    public final AppCompatButton actionButton;
    /**
     * Typed as Object because it is a ConstraintLayout from the first constructor but an
     * ItemBinding from the second.
     */
    public final Object container;
    public final View fifthView;
    public final View firstView;
    public final View fourthView;
    public final ImageView iconImage;
    public final TextView priceText;
    public final ConstraintLayout root;
    /**
     * An EditText from the first constructor and a RecyclerView from the second; casting to the
     * wrong one throws ClassCastException.
     */
    public final View searchField;
    public final View secondView;
    public final View sixthView;
    public final TextView subtitleText;
    public final View thirdView;
    public final TextView titleText;

    /**
     * First variant: every numbered view is a TextView and the container is a ConstraintLayout.
     */
    public ScreenBinding(ConstraintLayout root, AppCompatButton actionButton, EditText searchField, TextView titleText, ImageView iconImage, ConstraintLayout container, TextView subtitleText, TextView priceText, TextView firstView, TextView secondView, TextView thirdView, TextView fourthView, TextView fifthView, TextView sixthView) {
        this.root = root;
        this.actionButton = actionButton;
        this.searchField = searchField;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.container = container;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
    }

    /**
     * Second variant: firstView through sixthView hold a FrameLayout, Group, ShimmerFrameLayout,
     * RecyclerView, MaterialToolbar and RecyclerView, and container holds an ItemBinding.
     */
    public ScreenBinding(ConstraintLayout root, ItemBinding container, TextView titleText, TextView subtitleText, RecyclerView searchField, FrameLayout firstView, ImageView iconImage, Group secondView, ShimmerFrameLayout thirdView, RecyclerView fourthView, TextView priceText, MaterialToolbar fifthView, RecyclerView sixthView, AppCompatButton actionButton) {
        this.root = root;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.searchField = searchField;
        this.firstView = firstView;
        this.iconImage = iconImage;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.priceText = priceText;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.actionButton = actionButton;
    }
}
