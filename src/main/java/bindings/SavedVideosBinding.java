/*
 * Holds the root of the saved videos layout, its list of videos and the group of views shown when
 * there are none. inflate inflates without attaching, adds the view to the parent only on request,
 * then hands it to bind, whose private constructor looks up both children by id.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.databinding.BindingViews;

/** Binding of fragment_saved_videos, the Video tab of My creations. */
public final class SavedVideosBinding {
    public final ConstraintLayout root;
    public final RecyclerView videosList;
    /**
     * A ConstraintLayout Group, so setting its visibility shows or hides all the views it
     * references at once.
     */
    public final Group noSavedVideos;

    private SavedVideosBinding(View view) {
        root = (ConstraintLayout) view;
        videosList = (RecyclerView) BindingViews.require(view, R.id.videosList);
        noSavedVideos = (Group) BindingViews.require(view, R.id.noSavedVideos);
    }

    public static SavedVideosBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, since addView is then called on it.
        View view = inflater.inflate(R.layout.fragment_saved_videos, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SavedVideosBinding bind(View view) {
        return new SavedVideosBinding(view);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
