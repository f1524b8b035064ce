/*
 * Serves two screen layouts, where each constructor stores a different set of widgets into the
 * same final fields. Most fields are typed View and container is Object, so the concrete type of
 * each depends on which constructor ran.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabbedBinding {

    public final ConstraintLayout root;

    public final ImageView firstImage;

    /**
     * A ConstraintLayout from the first constructor, an ItemBinding from the second.
     */
    public final Object container;

    public final ImageView secondImage;

    /**
     * A ConstraintLayout in the first variant and an ImageView in the second, while firstImage and
     * secondImage are ImageView in both.
     */
    public final View firstView;

    public final AppCompatButton actionButton;

    public final View secondView;

    public final View thirdView;

    public final View fourthView;

    public final View fifthView;

    public final View sixthView;

    public final View seventhView;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * First variant: secondView is a LinearLayout, thirdView an ImageFilterView, fourthView a
     * Button, fifthView a RecyclerView, sixthView a TextView and seventhView any View.
     */
    public TabbedBinding(ConstraintLayout root, AppCompatButton actionButton, LinearLayout secondView, ImageView firstImage, ImageFilterView thirdView, ConstraintLayout container, Button fourthView, RecyclerView fifthView, ImageView secondImage, ConstraintLayout firstView, TextView titleText, TextView subtitleText, TextView sixthView, View seventhView) {
        this.root = root;
        this.actionButton = actionButton;
        this.secondView = secondView;
        this.firstImage = firstImage;
        this.thirdView = thirdView;
        this.container = container;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.secondImage = secondImage;
        this.firstView = firstView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.sixthView = sixthView;
        this.seventhView = seventhView;
    }

    /**
     * Second variant: secondView and sixthView are Groups, thirdView a ViewPager2, fourthView a
     * TabLayout, and fifthView and seventhView ImageViews. Code that casts a field must match the
     * constructor that was used.
     */
    public TabbedBinding(ConstraintLayout root, ImageView firstImage, ItemBinding container, ImageView secondImage, ImageView firstView, AppCompatButton actionButton, Group secondView, ViewPager2 thirdView, TabLayout fourthView, ImageView fifthView, Group sixthView, ImageView seventhView, TextView titleText, TextView subtitleText) {
        this.root = root;
        this.firstImage = firstImage;
        this.container = container;
        this.secondImage = secondImage;
        this.firstView = firstView;
        this.actionButton = actionButton;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.seventhView = seventhView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
