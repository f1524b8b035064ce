package camera;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences (file named after the package, as BillingManager reads "premium"):
 * changeLanguage, CHANGE_LANGUAGE_NAME, KEY_SHOW_ON_BOARDING, KEY_IS_FIRST_SESSION, SHOW_SWIPE_GUIDE,
 * FLASH_KEY, TIMER_KEY. Flags read with a default of true are cleared by setFlag/markSeen.
 */
public final class PreferenceStore {
    public final SharedPreferences preferences;

    public PreferenceStore(Context context, int mode) {
        this.preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public SharedPreferences getSharedPreferences() {
        return preferences;
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    public void setString(String key, String value) {
        putString(key, value);
    }

    /** Marks a once-only flag (read with default true) as done. */
    public void setFlag(String key) {
        preferences.edit().putBoolean(key, false).apply();
    }

    public void markSeen(String key) {
        setFlag(key);
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
