// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served by Maven Central.
package com.google.android.gms.ads;

/** An ad's main image or video; the stand-in's native ads carry none. */
public interface MediaContent {
}
