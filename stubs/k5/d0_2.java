// Stand-in for Firebase Messaging's notification-delegate helper (R8 short name k5.d0_2; firebase-messaging is
// not served here): makes Google Play services the app's notification delegate, or clears it.
package k5;

import android.app.NotificationManager;

public final class d0_2 {
    private d0_2() {
    }

    /** Proxy notifications on: com.google.android.gms posts notifications for this app. */
    public static void k(NotificationManager manager) {
        manager.setNotificationDelegate("com.google.android.gms");
    }

    /** Proxy notifications off: no delegate. */
    public static void w(NotificationManager manager) {
        manager.setNotificationDelegate(null);
    }
}
