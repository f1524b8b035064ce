/*
 * Binds the capture-mode include, two text choices with a marker view beside each. bind looks each
 * child up by id through BindingViews.require; the inflate overloads inflate layout_capture_mode
 * unattached and reuse bind. The camera screen's binding calls bind directly on the included root.
 */
package timewarp.timewarpscan.facescanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import timewarp.timewarpscan.facescanner.R;

/**
 * Binding of layout_capture_mode (photo / video switch), included in fragment_camera as captureModeParent.
 */
public final class LayoutCaptureModeBinding {
    public final ConstraintLayout root;
    /**
     * A plain View, since only its visibility or drawing is reached through it; videoDot is the
     * same for the video choice.
     */
    public final View photoDot;
    public final TextView selectPhoto;
    public final TextView selectVideo;
    public final View videoDot;

    private LayoutCaptureModeBinding(ConstraintLayout root, TextView selectPhoto, TextView selectVideo, View photoDot, View videoDot) {
        this.root = root;
        this.selectPhoto = selectPhoto;
        this.selectVideo = selectVideo;
        this.photoDot = photoDot;
        this.videoDot = videoDot;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static LayoutCaptureModeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutCaptureModeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the returned view is the layout root that bind casts;
        // with attachToParent true the parent must not be null.
        View view = inflater.inflate(R.layout.layout_capture_mode, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * view must be the ConstraintLayout root of the capture-mode layout; a missing id throws with
     * the id's resource name.
     */
    public static LayoutCaptureModeBinding bind(View view) {
        return new LayoutCaptureModeBinding((ConstraintLayout) view,
                (TextView) BindingViews.require(view, R.id.selectPhoto),
                (TextView) BindingViews.require(view, R.id.selectVideo),
                (View) BindingViews.require(view, R.id.photoDot),
                (View) BindingViews.require(view, R.id.videoDot));
    }
}
