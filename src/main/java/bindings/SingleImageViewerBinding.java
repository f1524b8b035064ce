/*
 * Holds the saved picture viewer's root, back and share and delete buttons, title and pager.
 * inflate inflates the layout without attaching it and adds it only on request. bind passes the
 * view to the private constructor, which looks up each child by id and casts it.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.databinding.BindingViews;

/** Binding of fragment_single_image_viewer, the saved-picture viewer. */
public final class SingleImageViewerBinding {
    public final ConstraintLayout root;
    public final ImageView goBack;
    public final TextView title;
    public final ImageView ivShare;
    public final ImageView ivDelete;
    /**
     * This is the original androidx.viewpager ViewPager, not ViewPager2, so its adapter must be a
     * PagerAdapter.
     */
    public final ViewPager viewPager;

    private SingleImageViewerBinding(View view) {
        root = (ConstraintLayout) view;
        goBack = (ImageView) BindingViews.require(view, R.id.goBack);
        // The field is named title but is looked up under the id imagePreviewTV; renaming either
        // side breaks the lookup.
        title = (TextView) BindingViews.require(view, R.id.imagePreviewTV);
        ivShare = (ImageView) BindingViews.require(view, R.id.ivShare);
        ivDelete = (ImageView) BindingViews.require(view, R.id.ivDelete);
        viewPager = (ViewPager) BindingViews.require(view, R.id.viewPager);
    }

    public static SingleImageViewerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, a null parent is allowed; it only means the root's layout_*
        // attributes are not applied.
        View view = inflater.inflate(R.layout.fragment_single_image_viewer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SingleImageViewerBinding bind(View view) {
        return new SingleImageViewerBinding(view);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
