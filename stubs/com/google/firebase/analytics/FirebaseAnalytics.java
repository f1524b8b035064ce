// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, not served): events go to android.util.Log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {

    /** Parameter names the app puts in its bundles. */
    public static final class Param {
        public static final String SCREEN_NAME = "screen_name";
    }

    /** Event names the app logs. */
    public static final class Event {
        public static final String SCREEN_VIEW = "screen_view";
    }

    /** The recorder that the minified callers reach as {@code analytics.a.zza(name, params)}. */
    public static final class Recorder {
        public void zza(String name, Bundle params) {
            StringBuilder text = new StringBuilder(name);
            if (params != null) {
                for (String key : params.keySet()) {
                    text.append(' ').append(key).append('=').append(params.get(key));
                }
            }
            Log.i("FirebaseAnalytics", text.toString());
        }
    }

    private static FirebaseAnalytics instance;

    public final Recorder a = new Recorder();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        a.zza(name, params);
    }
}
