/*
 * Wraps fragment_exit: the videos RecyclerView for the trending grid, the native-ad parent and
 * container, and the exit button. Both inflate overloads go through bind, which casts the root to
 * ConstraintLayout and looks up each child by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.databinding.BindingViews;

/**
 * Binding of fragment_exit: trending grid, native ad and the exit button.
 */
public final class ExitBinding {
    public final ConstraintLayout root;
    public final AppCompatButton exitApp;
    public final FrameLayout nativeAdContainer;
    public final ConstraintLayout nativeParentContainer;
    public final RecyclerView videos;

    /**
     * Private, so instances come only from bind and every field is set from one inflated view.
     */
    private ExitBinding(ConstraintLayout root, RecyclerView videos, ConstraintLayout nativeParentContainer, FrameLayout nativeAdContainer, AppCompatButton exitApp) {
        this.root = root;
        this.videos = videos;
        this.nativeParentContainer = nativeParentContainer;
        this.nativeAdContainer = nativeAdContainer;
        this.exitApp = exitApp;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ExitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ExitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, and attaching is done manually below, so
        // attachToParent set to true needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_exit, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ExitBinding bind(View view) {
        // Each looked-up view must match its cast type, and a mismatch throws ClassCastException.
        // The ad container's id is native_ad_container, which differs from the field name.
        return new ExitBinding((ConstraintLayout) view,
                (RecyclerView) BindingViews.require(view, R.id.videos),
                (ConstraintLayout) BindingViews.require(view, R.id.nativeParentContainer),
                (FrameLayout) BindingViews.require(view, R.id.native_ad_container),
                (AppCompatButton) BindingViews.require(view, R.id.exitApp));
    }
}
