// Stand-in for Remote Config's metadata store (minified name used by App.onCreate): settings kept
// in SharedPreferences a.
package sb;

import android.content.SharedPreferences;

public final class k_2 {
    public final SharedPreferences a;

    public k_2(SharedPreferences preferences) {
        this.a = preferences;
    }

    public void setConfigSettings(c0.o_2 settings) {
        a.edit().putLong("minimum_fetch_interval_in_seconds", settings.a).commit();
    }
}
