// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served by Maven Central.
package com.google.android.gms.ads;

import android.app.Activity;

/**
 * A loaded full-screen ad (interstitial, app open). It shows once: show() reports shown, impression
 * and then dismissed to the callback, each after a main-thread post; a second show() reports a
 * failure to show.
 */
public abstract class FullScreenAd {
    private FullScreenContentCallback callback;
    private boolean shown;

    public FullScreenContentCallback getFullScreenContentCallback() {
        return callback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        final boolean again = shown;
        shown = true;
        AdLoads.MAIN.post(() -> {
            FullScreenContentCallback cb = callback;
            if (cb == null) {
                return;
            }
            if (again) {
                cb.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", AdRequest.ERROR_DOMAIN));
                return;
            }
            cb.onAdShowedFullScreenContent();
            cb.onAdImpression();
            AdLoads.MAIN.post(() -> {
                FullScreenContentCallback now = callback;
                if (now != null) {
                    now.onAdDismissedFullScreenContent();
                }
            });
        });
    }
}
