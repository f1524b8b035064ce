// Stand-in for the User Messaging Platform consent SDK (com.google.android.ump:user-messaging-platform), not served by Maven Central.
// (Checks that the consent form is loaded from the main thread.)
package com.google.android.gms.internal.consent_sdk;

import android.os.Looper;

public final class zzcr {
    private zzcr() {
    }

    public static void zza() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }
}
