// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served by Maven Central.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

/** Receives the loaded InterstitialAd through onAdLoaded, or the LoadAdError. */
public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
