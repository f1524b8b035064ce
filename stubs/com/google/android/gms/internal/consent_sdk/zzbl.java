// Stand-in for the User Messaging Platform consent SDK (com.google.android.ump:user-messaging-platform), not served by Maven Central.
// (Form loaded: show it if consent is still required, then report the dismissal with no error.)
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import w9.b_2;

public final class zzbl {
    private final b_2 onDismissed;

    /** The stand-in form draws nothing, so the activity it would show on is not kept. */
    public zzbl(Activity activity, b_2 onDismissed) {
        this.onDismissed = onDismissed;
    }

    void zza(zzj consentInformation) {
        if (zzj.formRequired() && !consentInformation.consentObtained) {
            // The stand-in form is answered as soon as it is shown: consent is given.
            consentInformation.consentObtained = true;
        }
        onDismissed.a(null);
    }
}
