// Stand-in for the User Messaging Platform consent SDK (com.google.android.ump:user-messaging-platform), not served by Maven Central.
// (The SDK's per-app entry: zzb() = UserMessagingPlatform.getConsentInformation, zzc() = the consent form loader.)
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

public final class zza {
    private static final zza INSTANCE = new zza();

    private final zzj consentInformation = new zzj();
    private final zzbn formLoader = new zzbn(consentInformation);

    private zza() {
    }

    public static zza zza(Context context) {
        return INSTANCE;
    }

    public zzj zzb() {
        return consentInformation;
    }

    public zzbn zzc() {
        return formLoader;
    }
}
