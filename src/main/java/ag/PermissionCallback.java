package ag;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;

import androidx.camera.extensions.internal.sessionprocessor.d_2;
import timewarp.timewarpscan.facescanner.ui.camera.permission.RequestCameraPermsDialog;

/**
 * Results for the camera-permission dialog: kind 0 the system request (a permission denied for good
 * opens the app's settings page), kind 1 the return from that page. Once all are granted the dialog
 * closes and tells the home camera button "yes" (which opens the camera).
 */
@SuppressWarnings("rawtypes")
public final class PermissionCallback implements ActivityResultCallback {
    private final RequestCameraPermsDialog dialog;
    private final int kind;

    public PermissionCallback(RequestCameraPermsDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        FragmentActivity activity = dialog.getActivity();
        if (activity == null) {
            return;
        }
        dialog.getBinding().hasCameraPerm.setSelected(d_2.M(activity));
        dialog.getBinding().hasStoragePerm.setSelected(d_2.N(activity));
        if (d_2.M(activity) && d_2.N(activity)) {
            dialog.dismiss();
            dialog.getViewModel().emitEvent("yes");
            return;
        }
        if (kind == 0) {
            for (Map.Entry<?, ?> answer : ((Map<?, ?>) result).entrySet()) {
                if (!Boolean.TRUE.equals(answer.getValue())
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, (String) answer.getKey())) {
                    Intent settings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    dialog.settingsLauncher.launch(settings);
                    return;
                }
            }
        }
    }
}
