/*
 * Holds one view set for any of three layouts in six View-typed fields. Each public constructor
 * fills only the fields its layout provides, while inflate and bind fill the dialog's message and
 * two buttons. Callers must read only the fields that belong to the layout they built.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;

import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.databinding.BindingViews;

/**
 * Binding of three layouts: the saved-video grid cell item_saved_video (kind 13), the
 * selected-filter demo video fragment_selected_filter_video (kind 12), and the delete dialog
 * dialog_delete (inflate). Fields a layout lacks are null.
 */
public final class SavedVideoItemBinding {
    public final ConstraintLayout root;
    public final View imageView;
    public final View imageCheckBox;
    public final View messageView;
    public final View deleteButton;
    public final View cancelButton;

    /**
     * Every public path ends here. The image fields and the dialog fields are never set together,
     * so at least three of the five view fields are null in any instance.
     */
    private SavedVideoItemBinding(ConstraintLayout root, View imageView, View imageCheckBox, View messageView, View deleteButton, View cancelButton) {
        this.root = root;
        this.imageView = imageView;
        this.imageCheckBox = imageCheckBox;
        this.messageView = messageView;
        this.deleteButton = deleteButton;
        this.cancelButton = cancelButton;
    }

    /** Grid cell (kind 13). */
    public SavedVideoItemBinding(ConstraintLayout root, ImageView iconPlayVideo, AppCompatCheckBox imageCheckBox, ImageView imageView, View topView, int kind) {
        // Keeps the thumbnail as imageView and the checkbox as imageCheckBox. The play icon, top
        // view and kind are not stored, and messageView, deleteButton and cancelButton stay null.
        this(root, imageView, imageCheckBox, null, null, null);
    }

    /** Selected-filter demo video (kind 12). */
    public SavedVideoItemBinding(ConstraintLayout root, PlayerView filterVideoPlayer, ImageView goBack, ImageView playPause, AppCompatButton tryCurrentFilter, int kind) {
        // Only root is stored, so all five view fields read null for this layout.
        this(root, null, null, null, null, null);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /** The delete dialog. */
    public static SavedVideoItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SavedVideoItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates dialog_delete, never the grid cell or demo video layouts, and attaches
        // only when asked.
        View view = inflater.inflate(R.layout.dialog_delete, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Binds a delete dialog view. */
    public static SavedVideoItemBinding bind(View view) {
        // The image fields are null here, so code handling a dialog binding must not read
        // imageView or imageCheckBox.
        return new SavedVideoItemBinding((ConstraintLayout) view, null, null,
                BindingViews.require(view, R.id.messageView),
                BindingViews.require(view, R.id.deleteButton),
                BindingViews.require(view, R.id.cancelButton));
    }
}
