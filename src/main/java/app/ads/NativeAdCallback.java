/*
 * Receives the outcome of a native ad load: the ad or a failure.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public interface NativeAdCallback {
    void onNativeAdLoaded(NativeAd ad);
    void onNativeAdFailed();
}
