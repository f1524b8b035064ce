/*
 * Forwards activity pause and resume events to a static listener, passing 2 on pause and 1 on
 * resume, and sets pendingResume when a resume arrives while no listener is set. INSTANCE is the
 * object to register for lifecycle callbacks. Each of the other callbacks only passes its
 * arguments to i_2.l.
 */
package app.launch;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import pd.w_2;
import qd.i_2;
import app.launch.v0_2;
import kotlin.Unit;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks{
    public static final ActivityTracker INSTANCE = new ActivityTracker();
    public static v0_2 listener;
    public static boolean pendingResume;

    public final void onActivityCreated(Activity activity, Bundle bundle) {
        i_2.l(activity, "activity");
    }

    public final void onActivityDestroyed(Activity activity) {
        i_2.l(activity, "activity");
    }

    public final void onActivityPaused(Activity activity) {
        i_2.l(activity, "activity");
        // The field is copied into a local so the null check and the call see the same listener,
        // even if another thread replaces it in between.
        v0_2 client = listener;
        if (client != null) {
            client.c(2);
        }
    }

    public final void onActivityResumed(Activity activity) {
        i_2.l(activity, "activity");
        // unitValue is left null when no listener is set, and that is the case that reaches
        // pendingResume below.
        Unit unitValue = null;
        v0_2 client = listener;
        if (client != null) {
            client.c(1);
            unitValue = w_2.a;
        }
        if (unitValue == null) {
            pendingResume = true;
        }
    }

    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        i_2.l(activity, "activity");
        i_2.l(bundle, "outState");
    }

    public final void onActivityStarted(Activity activity) {
        i_2.l(activity, "activity");
    }

    public final void onActivityStopped(Activity activity) {
        i_2.l(activity, "activity");
    }
}
