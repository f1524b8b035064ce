// Stand-in name: R8's short name for ContextCompat's lock and getString; hands on to androidx.core.
package g1;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class j_2 {
    /** ContextCompat.sLock. */
    public static final Object a = new Object();

    private j_2() {
    }

    public static String d(Context context, int stringRes) {
        return ContextCompat.getString(context, stringRes);
    }
}
