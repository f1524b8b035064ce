/*
 * Reacts to native ad load results. It reports each event with the current
 * NativeAdHelper.lastAdKey appended, and it resets the shared NativeAdHelper loading state.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import checks.Checks;
import logging.AppLogger;
import tasks.IndexedRunnable;
import timewarp.timewarpscan.facescanner.App;

public final class NativeAdListener extends AdListener {
    public final NativeAdHelper holder;

    public NativeAdListener(NativeAdHelper holder) {
        this.holder = holder;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Checks.checkParameter(error, "error");
        AppLogger.log("native ad failed to load with error = " + error.getMessage());
        androidx.camera.extensions.internal.sessionprocessor.d_2.p0("na_failed_" + NativeAdHelper.lastAdKey);

        NativeAdCallback nativeAdCallback = App.instance.nativeAdCallback;
        if (nativeAdCallback != null) {
            nativeAdCallback.onNativeAdFailed();
        }

        // Clearing isLoading and nativeAd lets the next native load start from scratch.
        NativeAdHelper.isLoading = false;
        NativeAdHelper.nativeAd = null;
    }

    @Override
    public void onAdImpression() {
        AppLogger.log("on ad impression");
        androidx.camera.extensions.internal.sessionprocessor.d_2.p0("na_impression_" + NativeAdHelper.lastAdKey);

        // Uses a 10 000 ms delay when the last key is "frag_exit" and no delay for any other key.
        long delayTime = Checks.areEqual(NativeAdHelper.lastAdKey, "frag_exit") ? 10000L : 0L;

        // The runnable is posted on the main looper so that it runs on the UI thread after the
        // delay.
        new Handler(Looper.getMainLooper()).postDelayed(new IndexedRunnable(holder, 21), delayTime);

        NativeAdHelper.isLoading = false;
    }
}
