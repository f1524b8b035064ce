// Stand-in for the User Messaging Platform consent SDK (com.google.android.ump:user-messaging-platform), not served by Maven Central.
// (The consent form loader behind loadAndShowConsentFormIfRequired.) After a main-thread post, a
// loaded form goes to the success callback; before any info update there is no form to load.
package com.google.android.gms.internal.consent_sdk;

import w9.h_2;

public final class zzbn {
    private final zzj consentInformation;

    zzbn(zzj consentInformation) {
        this.consentInformation = consentInformation;
    }

    public void zzb(zzbl onLoaded, zzbm onFailed) {
        zzj.MAIN.post(() -> {
            if (!consentInformation.infoUpdated) {
                onFailed.zza(new h_2(2, "Consent information has not been updated; no form to load."));
            } else {
                onLoaded.zza(consentInformation);
            }
        });
    }
}
