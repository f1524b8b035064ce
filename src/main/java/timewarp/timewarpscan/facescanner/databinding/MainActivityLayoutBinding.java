/*
 * Binds the main activity layout to a FrameLayout root and the fragment container view found
 * inside it. Unlike the other bindings, it looks the child up with a plain findViewById and offers
 * only the no-parent inflate.
 */
package timewarp.timewarpscan.facescanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import timewarp.timewarpscan.facescanner.R;

/**
 * Binding of main_activity_layout: the NavHost container main_content and the app-open cover.
 */
public final class MainActivityLayoutBinding {
    private final FrameLayout root;
    public final FragmentContainerView mainContent;

    private MainActivityLayoutBinding(FrameLayout root) {
        this.root = root;
        // A plain findViewById rather than BindingViews.require, so a layout without main_content
        // leaves this field null instead of throwing.
        this.mainContent = root.findViewById(R.id.main_content);
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static MainActivityLayoutBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and never attached; adding the view somewhere is left to the
        // caller.
        return bind(inflater.inflate(R.layout.main_activity_layout, null, false));
    }

    public static MainActivityLayoutBinding bind(View root) {
        return new MainActivityLayoutBinding((FrameLayout) root);
    }
}
