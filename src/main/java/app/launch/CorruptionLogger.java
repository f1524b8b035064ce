/*
 * Logs a DataStore corruption error with the current process name and returns empty preferences as
 * the replacement data. INSTANCE is a one-argument function object, and invoke casts its argument
 * to CorruptionException.
 */
package app.launch;

import android.app.Application;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.common.util.ProcessUtils;

import qd.i_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CorruptionLogger extends Lambda implements Function1{
    public static final CorruptionLogger INSTANCE = new CorruptionLogger(1);

    public CorruptionLogger(int i) {
        super(i);
    }
    public final Object invoke(Object obj) {
        String str;
        androidx.datastore.core.CorruptionException exception = (androidx.datastore.core.CorruptionException) obj;
        i_2.l(exception, "ex");
        StringBuilder sb2 = new StringBuilder("CorruptionException in sessions DataStore in ");
        // API 33 and up asks Process for the name and API 28 to 32 asks Application. Older
        // versions skip that call because of the short-circuit, and they fall back to
        // ProcessUtils, as does a null result, then to an empty string. For example, process
        // app:svc gives a message ending in "in app:svc.".
        if (Build.VERSION.SDK_INT >= 33) {
            str = android.os.Process.myProcessName();
            i_2.k(str, "myProcessName()");
        } else if (Build.VERSION.SDK_INT < 28 || (str = Application.getProcessName()) == null) {
            str = ProcessUtils.getMyProcessName();
            if (str == null) {
                str = "";
            }
        }
        sb2.append(str);
        sb2.append('.');
        Log.w("FirebaseSessionsRepo", sb2.toString(), exception);
        // This only logs. The same empty preferences are returned for every exception.
        return androidx.datastore.preferences.core.PreferencesFactory.createEmpty();
    }
}
