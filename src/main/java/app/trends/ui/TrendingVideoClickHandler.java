/*
 * Handles a tap on a trending video by showing an interstitial through InterstitialAdManager and
 * handing it a VideoItemClickHandler bound to the fragment and the tapped video. invoke is the
 * Function1 entry point: it casts its argument to TrendingVideo, calls onVideoClick and returns
 * Unit. Both modes behave alike except for the mode they pass on, which is 0 for mode 0 and 1 for
 * any other mode.
 */
package app.trends.ui;

import androidx.fragment.app.FragmentActivity;


import app.ads.InterstitialAdManager;

import checks.Checks;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import timewarp.timewarpscan.facescanner.ui.trends.TrendingVideo;
import timewarp.timewarpscan.facescanner.ui.trends.TrendsFragment;

public final class TrendingVideoClickHandler extends Lambda implements Function1 {

    public final int mode;

    public final TrendsFragment fragment;

    public TrendingVideoClickHandler(TrendsFragment fragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragment;
    }

    public final void onVideoClick(final TrendingVideo it) {
        TrendsFragment this_ = fragment;
        switch (mode) {
            case 0:
                Checks.checkParameter(it, "it");
                FragmentActivity activity = this_.getActivity();
                // getActivity returns null when the fragment is not attached to an activity, and
                // the tap is then dropped with no ad and no navigation.
                if (activity != null) {
                    InterstitialAdManager.showAd(activity, new VideoItemClickHandler(this_, it, 0));
                    return;
                }
                return;
            default:
                Checks.checkParameter(it, "it");
                FragmentActivity activity2 = this_.getActivity();
                if (activity2 != null) {
                    InterstitialAdManager.showAd(activity2, new VideoItemClickHandler(this_, it, 1));
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        switch (mode) {
            case 0:
                // An argument that is not a TrendingVideo fails this cast with ClassCastException.
                onVideoClick((TrendingVideo) obj);
                return unitValue;
            default:
                onVideoClick((TrendingVideo) obj);
                return unitValue;
        }
    }
}
