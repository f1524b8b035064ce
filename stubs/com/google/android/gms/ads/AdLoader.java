// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served by Maven Central.
package com.google.android.gms.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Loads native ads for one ad unit. A loaded ad advertises the requesting app itself: its label is
 * the headline and its launcher icon the icon; there is no body, call to action or media.
 */
public final class AdLoader {
    private final Context context;
    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;

    AdLoader(Context context, NativeAd.OnNativeAdLoadedListener nativeListener, AdListener adListener) {
        this.context = context;
        this.nativeListener = nativeListener;
        this.adListener = adListener;
    }

    /**
     * Unlike the real SDK, which asks Google's servers for an ad for the ad unit, this stub
     * decides the outcome only by whether a network is connected.
     */
    public void loadAd(AdRequest request) {
        AdLoads.load(context, request, new AdLoads.Outcome() {
            @Override
            public void loaded() {
                ApplicationInfo info = context.getApplicationInfo();
                PackageManager pm = context.getPackageManager();
                NativeAd ad = new NativeAd(String.valueOf(info.loadLabel(pm)), info.loadIcon(pm), adListener);
                if (nativeListener != null) {
                    nativeListener.onNativeAdLoaded(ad);
                }
            }

            @Override
            public void failed(LoadAdError error) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(error);
                }
            }
        });
    }

    public static final class Builder {
        private final Context context;
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        /**
         * The ad unit id is ignored in this stub.
         */
        public Builder(Context context, String adUnitId) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        /**
         * The options are dropped here, while the real builder applies them to the ads it loads.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(context, nativeListener, adListener);
        }
    }
}
