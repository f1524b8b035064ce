/*
 * Application entry point whose onCreate publishes the instance, sets up analytics, the app-open
 * ad and billing managers, and Firebase, then configures Remote Config and launches a startup
 * coroutine. Remote Config work runs in order: settings are applied on the config executor,
 * defaults are parsed from res/xml/remoteapp.xml and set, then a fetch chain starts from the
 * stored minimum interval. None of these tasks is awaited, so onCreate returns while they run.
 * Static state is shared with other classes: instance and adSource, which splash navigation sets.
 */
package timewarp.timewarpscan.facescanner;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import ads.AppAdController;
import app.ads.AppOpenAdManager;
import app.ads.NativeAdCallback;

import billing.BillingManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import config.ConfigManager;

import app.injection.BaseApplication;
import injection.StartupCoroutine;

import j3.u_2;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Executor;

import ka.i_2;

import ke.h0_2;
import kotlinx.coroutines.CoroutineScopeKt;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import rb.a_2;
import rb.b_2;

import sb.h_2;
import sb.k_2;

import prefs.UserPrefsRepository;

public final class App extends BaseApplication {
    public AppAdController appAdController;

    public NativeAdCallback nativeAdCallback;

    /** Drops the native-ad registration if it is still the given screen's; a later registration stays. */
    public final void unregisterNativeAdCallback(NativeAdCallback callback) {
        if (nativeAdCallback == callback) {
            nativeAdCallback = null;
        }
    }

    public app.ads.NativeAdFailureListener adCallback;

    /**
     * Starts empty; in this code only the splash navigation sets it, to "ForAds".
     */
    public static String adSource = "";

    public FirebaseAnalytics analytics;

    /**
     * Null until onCreate runs, then fixed for the process.
     */
    public static App instance;
    public ConfigManager configManager;
    public UserPrefsRepository userPrefsRepository;
    public static final String TAG = "App";

    @Override
    public final void onCreate() {
        super.onCreate();
        // Assigned before anything else is created, so objects built below can already reach
        // App.instance.
        instance = this;

        analytics = FirebaseAnalytics.getInstance(this);
        // Both managers receive the application, but no reference to them is kept here.
        new AppOpenAdManager(this);
        new BillingManager(this);
        // A failure here is only logged. Startup goes on to the FirebaseApp.getInstance() lookup below.
        try {
            FirebaseApp.initializeApp(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        i_2 taskExecutor = i_2.INSTANCE;
        // FirebaseApp.getInstance throws IllegalStateException when no default app exists, so a
        // failed initialisation above ends onCreate at this line.
        b_2 remoteConfig = ((rb.i_2) FirebaseApp.getInstance().get(rb.i_2.class)).a();
        qd.i_2.k(remoteConfig, "getInstance()");
        u_2 settingsBuilder = new u_2();
        int[] intervals = h_2.k;
        settingsBuilder.a = 30L;
        c0.o_2 settings = new c0.o_2(settingsBuilder, 0);
        qa.o_2 applySettings = new qa.o_2(2, remoteConfig, settings);
        Executor configExecutor = remoteConfig.c;
        // The task is not awaited; settings apply on the config executor while onCreate continues.
        Tasks.call(configExecutor, applySettings);

        // Reads key/value defaults from res/xml/remoteapp.xml
        Context context = remoteConfig.a;
        // Later entries with the same key overwrite earlier ones, since each is put into this map.
        HashMap<String, String> defaults = new HashMap<>();
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser parser = resources.getXml(R.xml.remoteapp);
                int eventType = parser.getEventType();
                String value = null;
                String tag = null;
                String key = null;
                // Trace for <entry><key>k</key><value>v</value></entry>: the key start tag sets
                // tag, its text sets key to "k", the end tag clears tag, the value is read the
                // same way, and the entry end tag stores k to v and resets both.
                for (; eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tag = parser.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (parser.getName().equals("entry")) {
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            } else {
                                // An entry missing either its key or its value is dropped, and
                                // parsing goes on.
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            value = null;
                            key = null;
                        }
                        // Clearing tag on each end tag makes whitespace text between elements be
                        // ignored.
                        tag = null;
                    } else if (eventType == XmlPullParser.TEXT && tag != null) {
                        if (tag.equals("key")) {
                            key = parser.getText();
                        } else if (tag.equals("value")) {
                            value = parser.getText();
                        } else {
                            Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // Pairs collected before the error stay in defaults and are still set below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }

        try {
            p5.e_2 defaultsBuilder = sb.e_2.c();
            defaultsBuilder.b = new JSONObject(defaults);
            sb.e_2 defaultsConfig = defaultsBuilder.a();
            // Defaults are stored through remoteConfig.f and then chained to ea.b_2(3) on the task
            // executor, without waiting.
            remoteConfig.f.d(defaultsConfig).onSuccessTask(taskExecutor, new ea.b_2(3));
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            // Its result is discarded; an invalid defaults map only leads to the log above.
            Tasks.forResult(null);
        }

        // Fetches with the stored minimum interval, then activates the fetched values
        h_2 fetchHandler = remoteConfig.g;
        k_2 fetchSettings = fetchHandler.h;
        // Falls back to h_2.j when no interval has been stored.
        long minimumInterval = fetchSettings.a.getLong("minimum_fetch_interval_in_seconds", h_2.j);
        // Copied so the added fetch-type header does not change the handler's own header map.
        HashMap<String, String> headers = new HashMap<>(fetchHandler.i);
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        Task task = fetchHandler.f.b();
        w2.h_2 fetchFunction = new w2.h_2(fetchHandler, minimumInterval, headers);
        // Chain order: the task from fetchHandler.f runs the fetch function on fetchHandler.c,
        // then ea.b_2(4) on the task executor, then a_2 on the config executor, and finally the
        // ob.g_2 listener, which receives remoteConfig and this app.
        task.continueWithTask(fetchHandler.c, fetchFunction).onSuccessTask(taskExecutor, new ea.b_2(4)).onSuccessTask(configExecutor, new a_2(remoteConfig))
                .addOnCompleteListener(new ob.g_2(1, remoteConfig, this));
        // The startup coroutine runs in a new scope on h0_2.b, outside the Remote Config chain, so
        // it may start before the fetch completes.
        m0.e_2.m(CoroutineScopeKt.CoroutineScope(h0_2.b), null, 0, new StartupCoroutine(this, null), 3);

    }




}
