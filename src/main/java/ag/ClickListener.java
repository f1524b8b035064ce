package ag;

import android.os.Build;
import android.view.View;

import config.AppConfig;
import timewarp.timewarpscan.facescanner.ui.camera.permission.RequestCameraPermsDialog;

/**
 * The camera-permission dialog's buttons: kind 0 (Allow) asks the system for the permissions, kind 1
 * (Don't allow) closes the dialog and tells the home camera button "no".
 */
public final class ClickListener implements View.OnClickListener {
    private final RequestCameraPermsDialog dialog;
    private final int kind;

    public ClickListener(RequestCameraPermsDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            dialog.permissionLauncher.launch(Build.VERSION.SDK_INT >= 33 ? AppConfig.PERMISSIONS_33 : AppConfig.PERMISSIONS);
        } else {
            dialog.dismiss();
            dialog.getViewModel().emitEvent("no");
        }
    }
}
