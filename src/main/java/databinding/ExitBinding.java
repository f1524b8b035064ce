package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import timewarp.timewarpscan.facescanner.R;

/** Binding of fragment_exit (the exit screen). */
public final class ExitBinding {
    public final ConstraintLayout root;
    public final RecyclerView videos;
    public final ConstraintLayout nativeParentContainer;
    public final FrameLayout nativeAdContainer;
    public final Button exitApp;

    private ExitBinding(ConstraintLayout root) {
        this.root = root;
        this.videos = root.findViewById(R.id.videos);
        this.nativeParentContainer = root.findViewById(R.id.nativeParentContainer);
        this.nativeAdContainer = root.findViewById(R.id.nativeAdContainer);
        this.exitApp = root.findViewById(R.id.exitApp);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ExitBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_exit, null, false));
    }

    public static ExitBinding bind(View view) {
        return new ExitBinding((ConstraintLayout) view);
    }
}
