/*
 * Holds plain, non-final view fields that start null and are filled in from outside, so getRoot
 * returns null until root is assigned.
 */
package videobinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding of fragment_video_preview; VideoPreviewFragment looks the views up and sets the fields.
 */
public final class VideoPreviewBinding {
    public ConstraintLayout root;
    public ConstraintLayout container;
    public ImageView goBack;
    public ImageView ivShare;
    public ImageView ivDelete;
    public TextView imagePreviewTV;
    public ViewPager2 viewPager;
    public TextView nothingFoundHeading;
    public TextView nothingFoundSubHeading;
    public ConstraintLayout topButtonsParentLayout;
    /**
     * A Group, so one visibility call toggles every view it references.
     */
    public Group noSavedVideos;
    public ImageView noVideosIllus;

    public ConstraintLayout getRoot() {
        return root;
    }
}
