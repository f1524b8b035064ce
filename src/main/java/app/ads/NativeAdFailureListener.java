package app.ads;

/** Told when an interstitial closes or fails to show (App.adCallback; the trending player). */
public interface NativeAdFailureListener {
    void reloadIfVisible();
}
