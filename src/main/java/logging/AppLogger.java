/*
 * Thin wrappers over android.util.Log. Most methods log at debug level, under TAG or under a tag
 * taken from an owner object. The w and logFrom pair log warnings, and each ad method writes under
 * its own fixed tag so it can be filtered alone.
 */
package logging;

import android.util.Log;

import descriptors.DescriptorImpl;
import descriptors.SerialDescriptor;
import descriptors.SerialDescriptorBuilder;
import descriptors.SerialKind;
import kotlin.jvm.functions.Function1;

/** The app's debug log (Log.d/Log.w); the ad, banner and app-open tags keep their own lines apart. */
public final class AppLogger {
    public static final String TAG = "TimeWarpScan";

    private AppLogger() {
    }

    /**
     * A null owner falls back to TAG; otherwise the class's simple name is the tag, so log(this,
     * ...) called from FlingRunnable logs under "FlingRunnable".
     */
    private static String tag(Object owner) {
        return owner == null ? TAG : owner.getClass().getSimpleName();
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void log(Object owner, String message) {
        Log.d(tag(owner), message);
    }

    public static void logDebug(Object owner, String message) {
        Log.d(tag(owner), message);
    }

    /** A named event: logged here and sent to Firebase Analytics. */
    public static void logEvent(String name) {
        Log.d(TAG, name);
        androidx.camera.extensions.internal.sessionprocessor.d_2.p0(name);
    }

    public static void logMessage(String message) {
        Log.d(TAG, message);
    }

    public static void w(Object owner, String message) {
        Log.w(tag(owner), message);
    }

    /**
     * Despite its name, this logs at warning level, the same as w.
     */
    public static void logFrom(Object owner, String message) {
        w(owner, message);
    }

    public static void logAppOpen(String message) {
        Log.d("AppOpenAd", message);
    }

    public static void logBanner(String message) {
        Log.d("BannerAd", message);
    }

    public static void logInterstitial(String message) {
        Log.d("InterstitialAd", message);
    }

    public static void logStatus(String message) {
        Log.d("AdStatus", message);
    }

    public static void logLoad(String message) {
        Log.d("AdLoad", message);
    }

    /** kotlinx.serialization's buildSerialDescriptor as the lib-copy descriptors call it (R8 merged it into this class). */
    public static SerialDescriptor buildSerialDescriptor(String serialName, SerialKind kind, SerialDescriptor[] typeParameters, Function1 builderAction) {
        // builderAction fills the builder before the descriptor is created, so everything the
        // action added is already in the builder that DescriptorImpl receives.
        SerialDescriptorBuilder builder = new SerialDescriptorBuilder(serialName);
        builderAction.invoke(builder);
        return new DescriptorImpl(serialName, kind, builder);
    }
}
