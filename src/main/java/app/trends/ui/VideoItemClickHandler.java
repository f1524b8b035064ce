/*
 * Navigation callback that receives a String, finds the fragment's NavController and navigates
 * from the trends screen to the play-video action with the bound video and false. Every mode
 * reaches the same navigation, and the String is only passed to the parameter check.
 */
package app.trends.ui;


import checks.Checks;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import util.FragmentUtils;

import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavController;

import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.ui.trends.TrendingVideo;
import timewarp.timewarpscan.facescanner.ui.trends.TrendsFragment;

/**
 * Instances are created by TrendingVideoClickHandler with mode 0 or 1 and handed to
 * InterstitialAdManager.showAd.
 */
public final class VideoItemClickHandler extends Lambda implements Function1 {

    public final int mode;

    public final TrendsFragment fragment;

    public final TrendingVideo video;

    public VideoItemClickHandler(TrendsFragment fragment, TrendingVideo video, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragment;
        this.video = video;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        TrendsFragment this_ = fragment;
        TrendingVideo video_ = video;
        int i = mode;
        switch (i) {
            case 0:
                // An argument that is not a String fails this cast with ClassCastException before
                // any navigation takes place.
                String it = (String) obj;
                switch (i) {
                    case 0:
                        Checks.checkParameter(it, "it");
                        NavController navController = FragmentUtils.findNavController(this_);
                        // With no nav controller found, nothing happens and Unit is still
                        // returned.
                        if (navController != null) {
                            Checks.checkParameter(video_, "video");
                            // navigateSafely receives R.id.trendsFragment together with the
                            // action, whose second argument is false in every branch.
                            FragmentUtils.navigateSafely(navController, R.id.trendsFragment, new ActionTrendsFragmentToPlayTrendingVideoFragment(video_, false));
                            break;
                        }
                        break;
                    default:
                        Checks.checkParameter(it, "it");
                        NavController navController2 = FragmentUtils.findNavController(this_);
                        if (navController2 != null) {
                            Checks.checkParameter(video_, "video");
                            FragmentUtils.navigateSafely(navController2, R.id.trendsFragment, new ActionTrendsFragmentToPlayTrendingVideoFragment(video_, false));
                            break;
                        }
                        break;
                }
                // Unit is returned whether or not navigation happened, since Function1 must return
                // a value.
                return unitValue;
            default:
                // Mode 1 from TrendingVideoClickHandler, and any mode other than 0, lands here and
                // navigates exactly as mode 0 does.
                String it2 = (String) obj;
                switch (i) {
                    case 0:
                        Checks.checkParameter(it2, "it");
                        NavController navController3 = FragmentUtils.findNavController(this_);
                        if (navController3 != null) {
                            Checks.checkParameter(video_, "video");
                            FragmentUtils.navigateSafely(navController3, R.id.trendsFragment, new ActionTrendsFragmentToPlayTrendingVideoFragment(video_, false));
                            break;
                        }
                        break;
                    default:
                        Checks.checkParameter(it2, "it");
                        NavController navController4 = FragmentUtils.findNavController(this_);
                        if (navController4 != null) {
                            // The same checks as mode 0 apply: the video must pass checkParameter
                            // before the play-video action is built with false.
                            Checks.checkParameter(video_, "video");
                            FragmentUtils.navigateSafely(navController4, R.id.trendsFragment, new ActionTrendsFragmentToPlayTrendingVideoFragment(video_, false));
                            break;
                        }
                        break;
                }
                return unitValue;
        }
    }
}
