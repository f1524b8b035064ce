// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served by Maven Central.
package com.google.android.gms.ads.initialization;

/** The state handed over when MobileAds.initialize completes. */
public final class InitializationStatus {
}
