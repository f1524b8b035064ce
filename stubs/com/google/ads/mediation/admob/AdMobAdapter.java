// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served by Maven Central.
package com.google.ads.mediation.admob;

/** Names the AdMob network when a request carries extras for it (AdRequest.Builder.addNetworkExtrasBundle). */
public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
