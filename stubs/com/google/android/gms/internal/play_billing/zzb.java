// Stand-in for the Google Play Billing Library (com.android.billingclient:billing), not served by Maven Central.
// (The library's log and bundle helpers: zzj info, zzk warning, zzl warning with cause; zzb/zzg read
// a response bundle's code and debug message, zzc an intent's.)
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public final class zzb {
    private zzb() {
    }

    public static void zzj(String tag, String message) {
        Log.i(tag, message);
    }

    public static void zzk(String tag, String message) {
        Log.w(tag, message);
    }

    public static void zzl(String tag, String message, Throwable cause) {
        Log.w(tag, message, cause);
    }

    public static int zzb(Bundle bundle, String tag) {
        if (bundle == null) {
            zzk(tag, "Unexpected null bundle received!");
            return 6;
        }
        return bundle.getInt("RESPONSE_CODE", 0);
    }

    public static String zzg(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }

    public static int zzc(Intent intent, String tag) {
        if (intent == null) {
            zzk(tag, "Got null intent!");
            return 6;
        }
        return zzb(intent.getExtras(), tag);
    }
}
