// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served by Maven Central.
package com.google.android.gms.ads;

/** Events of a full-screen ad's showing; every method does nothing unless overridden. */
public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
