package timewarp.timewarpscan.facescanner.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import timewarp.timewarpscan.facescanner.R;

/**
 * Binding of main_activity_layout: the root is the NavHost container main_content.
 */
public final class MainActivityLayoutBinding {
    public final FragmentContainerView mainContent;

    private MainActivityLayoutBinding(FragmentContainerView mainContent) {
        this.mainContent = mainContent;
    }

    public FragmentContainerView getRoot() {
        return mainContent;
    }

    public static MainActivityLayoutBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.main_activity_layout, null, false));
    }

    public static MainActivityLayoutBinding bind(View root) {
        return new MainActivityLayoutBinding((FragmentContainerView) root);
    }
}
