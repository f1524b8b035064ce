/*
 * Handles update-check results and a Boolean flag for MainActivity2, picked by index. Through
 * invoke, indexes 0 and 1 pass an AppUpdateInfo to handleUpdateResult. There, 0 may start an
 * immediate update through an ActivityHolder, and 1 resumes an update through the activity's
 * result launcher. Any other index reads a Boolean and recreates the activity when it is true.
 * OnSuccessCallback feeds task results into invoke.
 */
package app.ui.prefs;

import android.content.IntentSender;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import timewarp.timewarpscan.facescanner.ui.MainActivity2;

public final class UpdateResultHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int index;
    public final MainActivity2 activity;

    public UpdateResultHandler(MainActivity2 activity, int index) {
        super(1);
        this.index = index;
        this.activity = activity;
    }

    // The update type is not in the code; in-progress resumes (availability 3) exist for
    // immediate updates only.
    private static AppUpdateOptions updateOptions() {
        return AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build();
    }

    public final void handleUpdateResult(final AppUpdateInfo info) {
        switch (index) {
            case 0:
                // Index 0 starts the flow only when an update is available and allowed for the
                // options; otherwise it only logs.
                if (info.updateAvailability() == 2 && info.isUpdateTypeAllowed(updateOptions())) {
                    try {
                        // lets the checked exception below be caught
                        if (false) {
                            throw (IntentSender.SendIntentException) null;
                        }
                        int onwardsBrave = MainActivity2.initialFlag;
                        // Both getters' results are cast, so they must return an AppUpdateManager
                        // and an ActivityHolder, or this throws ClassCastException.
                        AppUpdateManager appUpdateHandler = (AppUpdateManager) this.activity.getAppUpdateManager();
                        ActivityHolder activityHolder = (ActivityHolder) this.activity.getBillingManager();
                        AppUpdateOptions data = updateOptions();
                        // ActivityHolder forwards to the activity's startIntentSenderForResult, so
                        // the outcome arrives in the activity's onActivityResult with request code
                        // 12122.
                        appUpdateHandler.startUpdateFlowForResult(info, activityHolder, data, ActivityHolder.UPDATE_REQUEST_CODE);
                    } catch (IntentSender.SendIntentException e) {
                        // A send failure shows a toast; 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(this.activity, "Something wrong went wrong!", 0).show();
                    }
                } else {
                    // Also reached when availability is 2 but the immediate type is not allowed.
                    Log.d("MainActivity", "No Update available");
                }
                return;
            default:
                // Other indexes act only when an update is already in progress (3).
                if (info.updateAvailability() == 3) {
                    int woTeddyBearHmm = MainActivity2.initialFlag;
                    AppUpdateManager update = (AppUpdateManager) this.activity.getAppUpdateManager();
                    // A null launcher leads to no action and no message.
                    ActivityResultLauncher getInstallFormResult = (ActivityResultLauncher) this.activity.getConsentManager();
                    AppUpdateOptions data = updateOptions();
                    // The manager launches the install form at most once per info object.
                    if (getInstallFormResult != null) {
                        // The result goes to whatever callback the launcher was registered with,
                        // not to onActivityResult.
                        update.startUpdateFlowForResult(info, getInstallFormResult, data);
                    }
                }
                return;
        }
    }

    @Override
    public final Unit invoke(Object obj) {
        // Every branch returns the unit value.
        Unit unitValue = Unit.INSTANCE;
        switch (index) {
            case 0:
                // Indexes 0 and 1 share handleUpdateResult, which branches on the same index; a
                // direct call with index 2 or higher takes its resume branch.
                handleUpdateResult((AppUpdateInfo) obj);
                return unitValue;
            case 1:
                handleUpdateResult((AppUpdateInfo) obj);
                return unitValue;
            default:
                // Any index from 2 up expects a Boolean: false leaves the activity as it is, true
                // rebuilds it through recreate, and a null or non-Boolean argument throws.
                if (((Boolean) obj).booleanValue()) {
                    this.activity.recreate();
                }
                return unitValue;
        }
    }
}
