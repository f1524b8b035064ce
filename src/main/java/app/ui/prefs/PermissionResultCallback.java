/*
 * Receives activity results for MainActivity2 and handles them by index. Index 0 takes a map from
 * permission name to grant state. For each denial it shows the activity's permanently-denied
 * dialog, sometimes with a toast, and it invokes the activity's permission callback with true when
 * the grant count matches. The rules differ for API levels below 30, 30 to 32, and 33 and up. Any
 * other index reads an update-flow ActivityResult and toasts its outcome.
 */
package app.ui.prefs;

import android.app.Activity;
import android.os.Build;
import android.widget.Toast;

import java.util.Iterator;
import java.util.Map;

import androidx.activity.result.ActivityResult;
import androidx.core.app.ActivityCompat;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.functions.Function1;

import qd.i_2;

import timewarp.timewarpscan.facescanner.ui.MainActivity2;
import timewarp.timewarpscan.facescanner.ui.camera.CameraPermDialogViewModel;

public final class PermissionResultCallback<O> implements ActivityResultCallback<O> {
    public final int index;
    public final MainActivity2 activity;

    public PermissionResultCallback(MainActivity2 activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(O map) {
        Object obj = map;
        switch (index) {
            case 0:
                Map<String, Boolean> permissionsMap = (Map<String, Boolean>) obj;
                int meawWithConsent = MainActivity2.initialFlag;
                i_2.l(activity, "this$0");
                // Level 33 and up is the only path that reports failure to the camera-permission
                // view model.
                if (Build.VERSION.SDK_INT >= 33) {
                    i_2.h(permissionsMap);
                    int count = 0;
                    for (Map.Entry<String, Boolean> mapEntry : permissionsMap.entrySet()) {
                        String key = mapEntry.getKey();
                        // Each value is unboxed with booleanValue, so a null grant state throws
                        // NullPointerException.
                        boolean isGranted = mapEntry.getValue().booleanValue();
                        if (isGranted) {
                            count++;
                        } else {
                            // Every denial opens the denied dialog; the toast is added only when
                            // the system would still show a rationale for that permission.
                            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, key)) {
                                Toast.makeText(activity, "Permissions not granted by the user.", Toast.LENGTH_SHORT).show();
                            }
                            activity.showPermanentlyDeniedDialog(key);
                        }
                    }
                    // Exactly three grants are needed here: with 3 granted the callback gets true,
                    // while 2 or 4 grants emit no to the camera-permission view model instead.
                    if (count == 3) {
                        Function1 permissionCallback = activity.getPermissionCallback();
                        // A missing callback is skipped silently, so nothing reports the success
                        // in that case.
                        if (permissionCallback != null) {
                            Boolean bl = Boolean.TRUE;
                            permissionCallback.invoke(bl);
                        }
                    } else {
                        ((CameraPermDialogViewModel) activity.getCameraPermViewModel()).emitEvent("no");
                    }
                } else {
                    // On these levels a denial never emits no; only the success callback can run.
                    i_2.h(permissionsMap);
                    // Below API 30, every grant counts, also those before a denial that still
                    // shows a rationale.
                    if (Build.VERSION.SDK_INT < 30) {
                        Iterator<Map.Entry<String, Boolean>> iterator = permissionsMap.entrySet().iterator();
                        int count = 0;
                        // The labelled jump resumes the same iterator with count kept, so it acts
                        // like a plain continue: the next entry is read and earlier grants stay
                        // counted.
                        restart:
                        while (true) {
                            while (iterator.hasNext()) {
                                Map.Entry<String, Boolean> mapEntry = iterator.next();
                                String key = mapEntry.getKey();
                                boolean isGranted = mapEntry.getValue().booleanValue();
                                if (isGranted) {
                                    count++;
                                    continue;
                                }
                                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, key)) {
                                    Toast.makeText(activity, "Permissions not granted by the user.", Toast.LENGTH_SHORT).show();
                                    activity.showPermanentlyDeniedDialog(key);
                                    continue restart;
                                }
                                activity.showPermanentlyDeniedDialog(key);
                            }
                            // Unlike on API 33 and up, a count other than 3 here does nothing
                            // further, and no event is emitted.
                            if (count == 3) {
                                Function1 permissionCallback = activity.getPermissionCallback();
                                if (permissionCallback != null) {
                                    Boolean bl = Boolean.TRUE;
                                    permissionCallback.invoke(bl);
                                }
                            }
                            return;
                        }
                    }
                    // Only API 30 to 32 reach this loop, since lower levels returned above.
                    int count = 0;
                    for (Map.Entry<String, Boolean> mapEntry : permissionsMap.entrySet()) {
                        String key = mapEntry.getKey();
                        boolean isGranted = mapEntry.getValue().booleanValue();
                        if (isGranted) {
                            count++;
                        } else {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, key)) {
                                Toast.makeText(activity, "Permissions not granted by the user.", Toast.LENGTH_SHORT).show();
                            }
                            activity.showPermanentlyDeniedDialog(key);
                        }
                    }
                    // This branch accepts three or more grants, so with 4 granted on API 31 the
                    // callback fires, while the same map on API 33 emits no.
                    if (count >= 3) {
                        Function1 permissionCallback = activity.getPermissionCallback();
                        if (permissionCallback != null) {
                            Boolean bl = Boolean.TRUE;
                            permissionCallback.invoke(bl);
                        }
                    }
                }
                break;
            default:
                // CredentialManagerProvider registers index 1 with its intent-sender launcher, so
                // this branch gets that launcher's result.
                ActivityResult updateResult = (ActivityResult) obj;
                i_2.l(activity, "this$0");
                // A toast appears for every result: RESULT_OK started, any other code failed.
                int result = updateResult.getResultCode();
                if (result == Activity.RESULT_OK) {
                    Toast.makeText(activity, "Downloading stated", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, "Downloading failed", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
