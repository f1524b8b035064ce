// Stand-in for the User Messaging Platform consent SDK (com.google.android.ump:user-messaging-platform), not served by Maven Central.
// (ConsentInformation.) No consent form is required, so ads may be requested, unless a test calls
// setFormRequiredForTest(true): then a form is available after the next info update, and ads may be
// requested once that form has been shown and dismissed.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentRequestParameters;

import listeners.ConsentInfoUpdateListener;
import w9.d_2;

public final class zzj {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static boolean formRequired;
    boolean infoUpdated;
    boolean consentObtained;

    zzj() {
    }

    /** Test hook only; app code never calls it. Resets any consent given so far. */
    public static void setFormRequiredForTest(boolean required) {
        formRequired = required;
        zzj info = zza.zza(null).zzb();
        info.infoUpdated = false;
        info.consentObtained = false;
    }

    static boolean formRequired() {
        return formRequired;
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         ConsentInfoUpdateListener onSuccess, d_2 onFailure) {
        MAIN.post(() -> {
            infoUpdated = true;
            onSuccess.onConsentInfoUpdateSuccess();
        });
    }

    public boolean canRequestAds() {
        return !formRequired || consentObtained;
    }

    public boolean isConsentFormAvailable() {
        return infoUpdated && formRequired;
    }
}
