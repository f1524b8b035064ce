package app.ui.prefs;

import android.content.Context;

import app.compat.e4_2;

import qd.i_2;

import timewarp.timewarpscan.facescanner.ui.MainActivity2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult;

public final class CredentialManagerProvider extends Lambda implements Function0 {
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
                Context context = activity;
                e4_2 updateComponent;
                // Under a class lock, the shared e4_2 in p9.b_2.a is built only once, even with
                // concurrent callers.
                synchronized (p9.b_2.class) {
                    if (p9.b_2.a == null) {
                        Context applicationContext = context.getApplicationContext();
                        // Uses the application context when available so the shared instance does
                        // not hold the activity; otherwise the activity is used.
                        if (applicationContext != null) {
                            context = applicationContext;
                        }
                        k.a_2 replaceWithFile = new k.a_2(context, 6);
                        p9.b_2.a = new e4_2(replaceWithFile);
                    }
                    updateComponent = p9.b_2.a;
                }
                p9.e_2 create = (p9.e_2) ((q9.c_2) updateComponent.h).zza();
                i_2.k(create, "create(...)");
                return create;
            case 1:
                StartIntentSenderForResult useEmptyRect = new StartIntentSenderForResult();
                MainActivity2 owner = activity;
                // Index 1 passes PermissionResultCallback index 1 as the result handler.
                return owner.u(useEmptyRect, new PermissionResultCallback(activity, 1));
            default:
                MainActivity2 activity = this.activity;
                // Any other index wraps the activity in an ActivityHolder.
                return new ActivityHolder(activity);
        }
    }
}
