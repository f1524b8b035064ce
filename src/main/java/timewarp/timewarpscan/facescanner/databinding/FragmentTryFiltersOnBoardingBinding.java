package timewarp.timewarpscan.facescanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import timewarp.timewarpscan.facescanner.R;

/** Binding of fragment_try_filters_on_boarding: the two buttons and the native-ad area. */
public final class FragmentTryFiltersOnBoardingBinding {
    public final ConstraintLayout root;
    public final AppCompatButton btnApply;
    public final AppCompatButton btnApply2;
    public final View nativeParentContainer;
    public final FrameLayout nativeAdContainer;

    private FragmentTryFiltersOnBoardingBinding(ConstraintLayout root) {
        this.root = root;
        this.btnApply = root.findViewById(R.id.btnApply);
        this.btnApply2 = root.findViewById(R.id.btnApply2);
        this.nativeParentContainer = root.findViewById(R.id.nativeParentContainer);
        this.nativeAdContainer = root.findViewById(R.id.native_ad_container);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentTryFiltersOnBoardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentTryFiltersOnBoardingBinding(
                (ConstraintLayout) inflater.inflate(R.layout.fragment_try_filters_on_boarding, parent, attachToParent));
    }
}
