/*
 * Dismisses the AlertDialog it was built with when the clicked view fires. One listener class
 * serves several dialogs, and the id given at construction picks the branch. Every branch ends by
 * dismissing the dialog, and the id-4 branch first passes the event name "dialog_rate_close_clk"
 * to another call.
 */
package app.gallery.actions;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;


import runtime.Intrinsics;
import timewarp.timewarpscan.facescanner.ui.saved.PlayVideoFragment;
import timewarp.timewarpscan.facescanner.ui.saved.VideoPreviewFragment;
import timewarp.timewarpscan.facescanner.ui.singleImageView.SingleImageViewerFragment;

public final class DialogDismissClickListener implements View.OnClickListener {
    /**
     * Ids 0 to 4 each have their own case. Any other value, negative ones included, takes the
     * default branch, which also just dismisses.
     */
    public final int id;
    public final AlertDialog dialog;

    public DialogDismissClickListener(AlertDialog alertDialog, int i) {
        this.id = i;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        // Every screen that uses this listener only closes its dialog
        switch (this.id) {
            case 0:
                int i = PlayVideoFragment.NO_FLAGS;
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            case 3:
                Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 4:
                // Only this branch does anything besides dismissing, and it does it before the
                // dialog closes.
                androidx.camera.extensions.internal.sessionprocessor.d_2.p0("dialog_rate_close_clk");
                this.dialog.dismiss();
                return;
            default:
                int i4 = SingleImageViewerFragment.NO_FLAG;
                this.dialog.dismiss();
                return;
        }
    }
}
