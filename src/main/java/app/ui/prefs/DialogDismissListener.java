/*
 * Click listener that dismisses its dialog for any button and any index; only index 0 first reads
 * MainActivity2.initialFlag into a local.
 */
package app.ui.prefs;

import android.content.DialogInterface;

import timewarp.timewarpscan.facescanner.ui.MainActivity2;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int index;

    public DialogDismissListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (index == 0) {
            int onwardsBrave = MainActivity2.initialFlag;
        } else {
        }

        dialog.dismiss();
    }
}
