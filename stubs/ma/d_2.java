// Stand-in for Crashlytics' Logger (ma.d_2; a is the shared instance): c logs at debug, f at warning level.
package ma;

import android.util.Log;

public final class d_2 {
    public static final d_2 a = new d_2("FirebaseCrashlytics");
    private final String tag;

    public d_2(String tag) {
        this.tag = tag;
    }

    public void c(String message) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message);
        }
    }

    public void f(String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
