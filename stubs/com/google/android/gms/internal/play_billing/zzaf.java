// Stand-in for the Google Play Billing Library (com.android.billingclient:billing), not served by Maven Central.
// (zzk = an empty immutable list.)
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

public final class zzaf {
    private zzaf() {
    }

    public static <E> List<E> zzk() {
        return Collections.emptyList();
    }
}
