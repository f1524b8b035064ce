/*
 * Produces one of three objects for the activity's in-app update flow each time invoke runs,
 * chosen by index. Index 0 gives an AppUpdateManager. Index 1 registers and returns an
 * intent-sender launcher whose results go to a PermissionResultCallback with index 1. Any other
 * index gives a new ActivityHolder, which starts intent senders from this activity.
 */
package app.ui.prefs;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import qd.i_2;

import timewarp.timewarpscan.facescanner.ui.MainActivity2;

public final class CredentialManagerProvider extends Lambda<Object> implements Function0<Object> {
    public final int index;
    public final MainActivity2 activity;

    public CredentialManagerProvider(MainActivity2 activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                // The factory keeps one shared manager, built on the application context.
                AppUpdateManager create = AppUpdateManagerFactory.create(activity);
                i_2.k(create, "create(...)");
                return create;
            case 1:
                ActivityResultContracts.StartIntentSenderForResult useEmptyRect = new ActivityResultContracts.StartIntentSenderForResult();
                MainActivity2 owner = activity;
                // registerForActivityResult must be called before the activity reaches STARTED, so
                // case 1 has to be invoked early; a later call throws IllegalStateException.
                return owner.registerForActivityResult(useEmptyRect, (ActivityResultCallback) new PermissionResultCallback(activity, 1));
            default:
                MainActivity2 activity = this.activity;
                return new ActivityHolder(activity);
        }
    }
}
