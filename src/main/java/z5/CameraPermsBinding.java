/*
 * Keeps final references to the permission dialog's root, its allow and don't-allow texts and two
 * status icons, all set once by the constructor from the arguments passed.
 */
package z5;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of dialog_camera_permissions, built by RequestCameraPermsDialog.
 */
public final class CameraPermsBinding {
    public final ConstraintLayout root;
    public final TextView allowPerms;
    public final TextView dontAllowPerms;
    public final ImageView hasCameraPerm;
    public final ImageView hasStoragePerm;

    /**
     * Arguments are positional; swapping two of the same type, such as the two TextViews, still
     * compiles but binds the wrong view.
     */
    public CameraPermsBinding(ConstraintLayout root, TextView allowPerms, TextView dontAllowPerms, ImageView hasCameraPerm, ImageView hasStoragePerm, ImageView cameraIcon, ImageView storageIcon, TextView title, TextView cameraText, TextView storageText, int kind) {
        this.root = root;
        this.allowPerms = allowPerms;
        this.dontAllowPerms = dontAllowPerms;
        this.hasCameraPerm = hasCameraPerm;
        this.hasStoragePerm = hasStoragePerm;
    }
}
