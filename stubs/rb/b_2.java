// Stand-in for Firebase Remote Config (FirebaseRemoteConfig; not served), under the minified name
// that App.onCreate uses. Values answer from the activated set, then from the defaults.
package rb;

import android.content.Context;

import java.util.concurrent.Executor;

import sb.d_2;
import sb.e_2;
import sb.h_2;
import sb.k_2;

public final class b_2 {
    public final Context a;
    /** Executor for settings and activation; tasks run at once, so no step waits on another thread. */
    public final Executor c = ka.i_2.INSTANCE;
    /** Default values. */
    public final d_2 f = new d_2();
    public final h_2 g;
    /** Activated values. */
    final d_2 activated = new d_2();
    /** Crashlytics' rollouts subscriptions, on the activated values. */
    public final x5.h_2 k = new x5.h_2(activated, ka.i_2.INSTANCE);

    public b_2(Context context) {
        this.a = context;
        k_2 metadata = new k_2(context.getSharedPreferences("remote_config_settings", Context.MODE_PRIVATE));
        this.g = new h_2(ka.i_2.INSTANCE, new d_2(), metadata);
    }

    public String getString(String key) {
        String value = value(key);
        return value == null ? "" : value;
    }

    /** 0 when the key is missing or its value is not a whole number. */
    public long getLong(String key) {
        String value = value(key);
        if (value != null) {
            try {
                return Long.parseLong(value.trim());
            } catch (NumberFormatException e) {
                // not a number: answers 0 like a missing key
            }
        }
        return 0L;
    }

    /** True for "true" (any case) and "1"; false otherwise and when the key is missing. */
    public boolean getBoolean(String key) {
        String value = value(key);
        return value != null && (value.trim().equalsIgnoreCase("true") || value.trim().equals("1"));
    }

    private String value(String key) {
        for (d_2 source : new d_2[] {activated, f}) {
            e_2 container = source.b().getResult();
            if (container != null && container.configs.has(key)) {
                return container.configs.optString(key);
            }
        }
        return null;
    }
}
