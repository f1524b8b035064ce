// Stand-in for the User Messaging Platform consent SDK (com.google.android.ump:user-messaging-platform), not served by Maven Central.
// (Form failed to load: hand the error to the dismissed listener.)
package com.google.android.gms.internal.consent_sdk;

import w9.b_2;
import w9.h_2;

public final class zzbm {
    private final b_2 onDismissed;

    public zzbm(b_2 onDismissed) {
        this.onDismissed = onDismissed;
    }

    void zza(h_2 formError) {
        onDismissed.a(formError);
    }
}
