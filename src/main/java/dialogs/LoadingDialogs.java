package dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/** The "Loading ad…" dialog shown while an interstitial is about to appear; one at a time. */
public final class LoadingDialogs {
    private static Dialog dialog;

    private LoadingDialogs() {
    }

    public static void show(Activity activity, String message) {
        dismiss(activity);
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        dialog = new AlertDialog.Builder(activity).setMessage(message).setCancelable(false).create();
        dialog.show();
    }

    public static void dismiss(Activity activity) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
