// Stand-in for the Google Play Billing Library (com.android.billingclient:billing), not served by Maven Central.
// (zza = the first element, or the default when there is none.)
package com.google.android.gms.internal.play_billing;

import java.util.Iterator;

public final class zzak {
    private zzak() {
    }

    public static Object zza(Iterable items, Object defaultValue) {
        Iterator it = items.iterator();
        return it.hasNext() ? it.next() : defaultValue;
    }
}
