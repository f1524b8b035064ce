/*
 * Binds the try-filters onboarding layout: its two inflate overloads inflate
 * fragment_try_filters_on_boarding unattached and pass the root to bind, which fetches the four
 * children by id through BindingViews.require into final fields. A missing child throws before the
 * binding is built.
 */
package timewarp.timewarpscan.facescanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import timewarp.timewarpscan.facescanner.R;

/**
 * Binding of fragment_try_filters_on_boarding.
 */
public final class FragmentTryFiltersOnBoardingBinding {
    public final ConstraintLayout root;
    public final AppCompatButton btnApply;
    public final AppCompatButton btnApply2;
    /**
     * Found under the id native_ad_container; the field name does not match that id.
     */
    public final FrameLayout nativeAdContainer;
    public final ConstraintLayout nativeParentContainer;

    /**
     * Parameter order matches bind's lookup order, not the order of the fields.
     */
    private FragmentTryFiltersOnBoardingBinding(ConstraintLayout root, ConstraintLayout nativeParentContainer, FrameLayout nativeAdContainer, AppCompatButton btnApply, AppCompatButton btnApply2) {
        this.root = root;
        this.nativeParentContainer = nativeParentContainer;
        this.nativeAdContainer = nativeAdContainer;
        this.btnApply = btnApply;
        this.btnApply2 = btnApply2;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentTryFiltersOnBoardingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTryFiltersOnBoardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind casts; the view
        // is added to the parent afterwards only when asked.
        View view = inflater.inflate(R.layout.fragment_try_filters_on_boarding, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentTryFiltersOnBoardingBinding bind(View view) {
        // The root is cast rather than looked up, so view must be this layout's ConstraintLayout
        // root; each child is fetched by id, and the first one missing ends the bind with an
        // exception.
        return new FragmentTryFiltersOnBoardingBinding((ConstraintLayout) view,
                (ConstraintLayout) BindingViews.require(view, R.id.nativeParentContainer),
                (FrameLayout) BindingViews.require(view, R.id.native_ad_container),
                (AppCompatButton) BindingViews.require(view, R.id.btnApply),
                (AppCompatButton) BindingViews.require(view, R.id.btnApply2));
    }
}
