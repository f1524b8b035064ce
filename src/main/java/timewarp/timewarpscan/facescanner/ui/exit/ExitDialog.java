/*
 * Builds an exit bottom sheet whose native container either stays hidden or hosts an inline
 * adaptive AdMob banner. After binding five required views, it attaches a click handler to view4
 * and then picks a path. When adMode is 0, it hides the container outright. Otherwise, if an
 * activity is attached, d_2.a0 and the premium flag decide between passing the container to d_2.O
 * and building a banner. The banner path creates an AdView inside the admob frame, sizes it to the
 * screen width in dp, loads a request, and hands the container, shimmer, frame and a callback to
 * BannerAdListener.
 */
package timewarp.timewarpscan.facescanner.ui.exit;

import app.callbacks.MultiLambda;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.camera.extensions.internal.sessionprocessor.d_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import views.TextViewUtils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.ads.BannerAdListener;

import p4.ClickHandler;

import p8.BaseBottomSheet;

import p9.ViewBinder;

import qd.Intrinsics;

import ta.ExitBinding;

import timewarp.timewarpscan.facescanner.R;

import config.AppConfig;

public final class ExitDialog extends BaseBottomSheet {
    /**
     * Assigned in onCreateView; reads before that throw UninitializedPropertyAccessException.
     */
    public ExitBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = getLayoutInflater().inflate(R.layout.dialog_exit, null, false);
        // i follows the ID being looked up, so the closing exception names the first missing view.
        int i = R.id.admobContainerBanner;
        FrameLayout frameLayout = (FrameLayout) ViewBinder.findChildViewById(inflate, R.id.admobContainerBanner);
        if (frameLayout != null) {
            i = R.id.loadingAd;
            TextView textView = (TextView) ViewBinder.findChildViewById(inflate, R.id.loadingAd);
            if (textView != null) {
                i = R.id.nativeParentContainer;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBinder.findChildViewById(inflate, R.id.nativeParentContainer);
                if (constraintLayout != null) {
                    i = R.id.shimmerContainerBanner;
                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBinder.findChildViewById(inflate, R.id.shimmerContainerBanner);
                    if (shimmerFrameLayout != null) {
                        i = R.id.view4;
                        View view4 = ViewBinder.findChildViewById(inflate, R.id.view4);
                        if (view4 != null) {
                            this.binding = new ExitBinding((ConstraintLayout) inflate, frameLayout, textView, constraintLayout, shimmerFrameLayout, view4, 9);
                            // Set right after binding and before the ad branch, so the click
                            // handler is attached whichever ad path runs.
                            view4.setOnClickListener(new ClickHandler(this, 7));
                            // With ads off (adMode 0) the ad container hides without a request.
                            if (AppConfig.adMode == 0) {
                                ExitBinding exitBinding = this.binding;
                                if (exitBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ConstraintLayout nativeParentContainer = (ConstraintLayout) exitBinding.nativeParentContainer;
                                Intrinsics.checkNotNullExpressionValue(nativeParentContainer, "nativeParentContainer");
                                TextViewUtils.hide(nativeParentContainer);
                            } else {
                                // getActivity is null when the sheet is detached; then no ad
                                // branch runs and the container keeps the visibility set in the
                                // layout.
                                Activity requireContext = getActivity();
                                if (requireContext != null) {
                                    ExitBinding exitBinding2 = this.binding;
                                    if (exitBinding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ConstraintLayout nativeParentContainer2 = (ConstraintLayout) exitBinding2.nativeParentContainer;
                                    Intrinsics.checkNotNullExpressionValue(nativeParentContainer2, "nativeParentContainer");
                                    MultiLambda callback = new MultiLambda(this, 23);
                                    // The banner is built only when d_2.a0 returns true for the
                                    // activity and the user is not premium; if either condition
                                    // fails, the container goes to d_2.O instead.
                                    if (!d_2.a0(requireContext) || AppConfig.isPremium) {
                                        d_2.O(nativeParentContainer2);
                                    } else {
                                        // 0 is View.VISIBLE, so the container is shown before any
                                        // ad has loaded.
                                        nativeParentContainer2.setVisibility(0);
                                        // Both views are looked up inside the container, so they
                                        // must sit in nativeParentContainer's subtree; the frame
                                        // in particular must be found for removeAllViews below.
                                        ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) nativeParentContainer2.findViewById(R.id.shimmerContainerBanner);
                                        FrameLayout frameLayout2 = (FrameLayout) nativeParentContainer2.findViewById(R.id.admobContainerBanner);
                                        // Clearing the frame first leaves the new AdView as its
                                        // only child.
                                        frameLayout2.removeAllViews();
                                        AdView adView = new AdView(requireContext);
                                        frameLayout2.addView(adView);
                                        adView.setAdUnitId("YOUR_ADMOB_BANNER_AD_UNIT_ID");
                                        Bundle bundle = new Bundle();
                                        // The network extras bundle is empty, so the request
                                        // carries no extra AdMob parameters.
                                        AdRequest build = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
                                        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
                                        Display defaultDisplay = requireContext.getWindowManager().getDefaultDisplay();
                                        Intrinsics.checkNotNullExpressionValue(defaultDisplay, "getDefaultDisplay(...)");
                                        DisplayMetrics displayMetrics = new DisplayMetrics();
                                        defaultDisplay.getMetrics(displayMetrics);
                                        // The width is converted to dp: a 1080-pixel display at
                                        // density 2.75 gives 392.7, which the int cast truncates
                                        // to 392.
                                        AdSize currentOrientationInlineAdaptiveBannerAdSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(requireContext, (int) (displayMetrics.widthPixels / displayMetrics.density));
                                        // Throws at once if the SDK returns no size, before
                                        // setAdSize is called.
                                        Intrinsics.checkNotNull(currentOrientationInlineAdaptiveBannerAdSize);
                                        adView.setAdSize(currentOrientationInlineAdaptiveBannerAdSize);
                                        adView.loadAd(build);
                                        // BannerAdListener receives the container, the callback
                                        // built above, the shimmer and the frame, for use when ad
                                        // events arrive.
                                        adView.setAdListener(new BannerAdListener(nativeParentContainer2, callback, shimmerFrameLayout2, frameLayout2));
                                    }
                                }
                            }
                            // Both branches fall through to here, so the root is returned whether
                            // or not an ad was requested.
                            ExitBinding exitBinding3 = this.binding;
                            if (exitBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ConstraintLayout root = exitBinding3.getRoot();
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        // Thrown when a required view lookup returns null; the message names that view's resource
        // from i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
