// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served by Maven Central.
package com.google.android.gms.ads.nativead;

/** Native ad options; the code asks for the defaults only. */
public final class NativeAdOptions {
    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
