package app.ui.prefs;

import kotlin.jvm.functions.Function1;

import android.content.IntentSender;
import android.util.Log;
import android.widget.Toast;

import pd.w_2;
import qd.i_2;

import timewarp.timewarpscan.facescanner.ui.MainActivity2;
import kotlin.jvm.internal.Lambda;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import kotlin.Unit;

public final class UpdateResultHandler extends Lambda implements Function1 {
    public final int index;
    public final MainActivity2 activity;

    public UpdateResultHandler(MainActivity2 activity, int index) {
        super(1);
        this.index = index;
        this.activity = activity;
    }

    public final void handleUpdateResult(final p9.a_2 info) {
        switch (index) {
            case 0:
                // Index 0 starts the flow only when info.a is 2 and info has an intent for the
                // p9.k_2 options; otherwise it only logs.
                if (info.a == 2 && info.a(p9.k_2.a().a()) != null) {
                    try {
                        // lets the checked exception below be caught
                        if (false) {
                            throw (IntentSender.SendIntentException) null;
                        }
                        int onwardsBrave = MainActivity2.initialFlag;
                        p9.e_2 appUpdateHandler = (p9.e_2) this.activity.appUpdateManager.getValue();
                        ActivityHolder activityHolder = (ActivityHolder) this.activity.billingManager.getValue();
                        p9.k_2 data = p9.k_2.a().a();
                        appUpdateHandler.getClass();
                        p9.e_2.b(info, activityHolder, data);
                    } catch (IntentSender.SendIntentException e) {
                        Toast.makeText(this.activity, "Something wrong went wrong!", 0).show();
                    }
                } else {
                    Log.d("MainActivity", "No Update available");
                }
                return;
            default:
                // Other indexes act only when info.a is 3.
                if (info.a == 3) {
                    int woTeddyBearHmm = MainActivity2.initialFlag;
                    p9.e_2 update = (p9.e_2) this.activity.appUpdateManager.getValue();
                    ActivityResultLauncher getInstallFormResult = (ActivityResultLauncher) this.activity.consentManager.getValue();
                    p9.k_2 data = p9.k_2.a().a();
                    update.getClass();
                    // Setting info.h means the install form is launched at most once per info
                    // object.
                    if (getInstallFormResult != null && info.a(data) != null && !info.h) {
                        info.h = true;
                        IntentSender intentSender = info.a(data).getIntentSender();
                        i_2.l(intentSender, "intentSender");
                        getInstallFormResult.launch(new IntentSenderRequest(intentSender, null, 0, 0));
                    }
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns the unit value w_2.a.
        Unit unitValue = w_2.a;
        switch (index) {
            case 0:
                handleUpdateResult((p9.a_2) obj);
                return unitValue;
            case 1:
                handleUpdateResult((p9.a_2) obj);
                return unitValue;
            default:
                // Index 2 and up recreates the activity only on true; false does nothing.
                if (((Boolean) obj).booleanValue()) {
                    this.activity.recreate();
                }
                return unitValue;
        }
    }
}
