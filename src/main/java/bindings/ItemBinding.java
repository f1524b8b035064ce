/*
 * Holds the root, image and text view of one list item layout. bind builds it from an already
 * inflated view and fails with a message naming the first required child that is absent.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import timewarp.timewarpscan.facescanner.R;

public final class ItemBinding {
    public final ConstraintLayout root;
    public final ImageView imageView;
    public final TextView textView;

    public ItemBinding(ConstraintLayout root, ImageView imageView, TextView textView) {
        this.root = root;
        this.imageView = imageView;
        this.textView = textView;
    }

    public static ItemBinding bind(View view) {
        // missingId is moved forward before each check, so a failed check reports that ID. For
        // example, when the image is found but the text is not, the message names textView2.
        int missingId = R.id.imageView2;
        ImageView imageView = (ImageView) p9.b_2.e(view, R.id.imageView2);
        if (imageView != null) {
            missingId = R.id.textView2;
            TextView textView = (TextView) p9.b_2.e(view, R.id.textView2);
            if (textView != null) {
                // view must itself be a ConstraintLayout, or this cast throws ClassCastException.
                return new ItemBinding((ConstraintLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public final ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * The parameter order, with textView before imageView, keeps this overload apart from the
     * first constructor.
     */
    public ItemBinding(ConstraintLayout root, TextView textView, ImageView imageView, int variant) {
        this.root = root;
        this.textView = textView;
        this.imageView = imageView;
    }
}
