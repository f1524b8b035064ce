// Stand-in for Remote Config's Firebase component (minified name used by App.onCreate): made by
// com.google.firebase.remoteconfig.RemoteConfigRegistrar and reached through FirebaseApp.get; a()
// answers the app's one Remote Config.
package rb;

import android.content.Context;

public final class i_2 implements ub.a_2 {
    private final Context context;
    private b_2 config;

    public i_2(Context context) {
        this.context = context;
    }

    public synchronized b_2 a() {
        if (config == null) {
            config = new b_2(context);
        }
        return config;
    }
}
