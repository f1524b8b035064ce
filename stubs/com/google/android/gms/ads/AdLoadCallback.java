// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served by Maven Central.
package com.google.android.gms.ads;

/** Outcome of a full-screen ad load: the loaded ad, or the error. */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
