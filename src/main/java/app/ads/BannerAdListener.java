/*
 * One ad listener class serves two banner layouts, chosen by the constructor used. Mode 0 is built
 * with a TextView placeholder and uses TextViewUtils and AppLogger. Mode 1 is built with a
 * ShimmerFrameLayout, stops the shimmer on load and logs under BANNER_AD_TAG. In both modes the
 * callback gets TRUE when a banner loads and FALSE when it fails, and the container and ad frame
 * are shown on success.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.functions.Function1;

import logging.AppLogger;

import views.TextViewUtils;
import kotlin.jvm.functions.Function1;

public final class BannerAdListener extends AdListener {
  /**
   * The mode is fixed by the constructor and never changes: 0 for the TextView form, 1 for the
   * shimmer form. Every callback switches on it.
   */
  public final int mode;
  public final Function1 callback;
  public final ConstraintLayout container;
  /**
   * This holds a TextView in mode 0 and a ShimmerFrameLayout in mode 1. onAdLoaded casts it to the
   * type for the mode.
   */
  public final View view;
  public final FrameLayout adContainer;

  public BannerAdListener(
      Function1 multiLambda,
      ConstraintLayout constraintLayout,
      TextView textView,
      FrameLayout frameLayout) {
    super();
    // The argument order differs from the shimmer constructor (callback first here), which is what
    // tells the two overloads apart.
    this.mode = 0;
    this.callback = multiLambda;
    this.container = constraintLayout;
    this.view = textView;
    this.adContainer = frameLayout;
  }

  public BannerAdListener(
      ConstraintLayout constraintLayout,
      Function1 multiLambda,
      ShimmerFrameLayout shimmerFrameLayout,
      FrameLayout frameLayout) {
    super();
    // Any mode other than 0 takes the default branches, so only 0 and 1 occur given these
    // constructors.
    this.mode = 1;
    this.container = constraintLayout;
    this.callback = multiLambda;
    this.view = shimmerFrameLayout;
    this.adContainer = frameLayout;
  }

  @Override
  public final void onAdClosed() {
    // Only mode 1 calls super. Mode 0 logs only.
    switch (this.mode) {
      case 0:
        AppLogger.logBanner("onAdClosed: ");
        return;
      default:
        super.onAdClosed();
        Log.i("BANNER_AD_TAG", "onAdClosed: ");
        return;
    }
  }

  @Override
  public final void onAdFailedToLoad(LoadAdError loadAdError) {
    int i = this.mode;
    Function1 oneArgFunction = this.callback;
    ConstraintLayout constraintLayout = this.container;
    switch (i) {
      case 0:
        qd.i_2.l(loadAdError, "loadAdError");
        // In mode 0 the callback hears FALSE before the container is hidden. In mode 1 it hears
        // FALSE last, after the container is handled.
        oneArgFunction.invoke(Boolean.FALSE);
        TextViewUtils.hide(constraintLayout);
        AppLogger.logBanner("onAdFailedToLoad with error = " + loadAdError.getMessage());
        return;
      default:
        qd.i_2.l(loadAdError, "loadAdError");
        super.onAdFailedToLoad(loadAdError);
        androidx.camera.extensions.internal.sessionprocessor.d_2.O(constraintLayout);
        Log.i("BANNER_AD_TAG", "onAdFailedToLoad: " + loadAdError.getMessage());
        oneArgFunction.invoke(Boolean.FALSE);
        return;
    }
  }

  @Override
  public final void onAdImpression() {
    switch (this.mode) {
      case 0:
        AppLogger.logBanner("onAdImpression: ");
        return;
      default:
        super.onAdImpression();
        Log.i("BANNER_AD_TAG", "Banner onAdImpression: ");
        return;
    }
  }

  @Override
  public final void onAdLoaded() {
    int i = this.mode;
    Function1 oneArgFunction = this.callback;
    // The frame is read into a View so that both branches can make it visible with the same local.
    View view = this.adContainer;
    View view2 = this.container;
    View view3 = this.view;
    switch (i) {
      case 0:
        oneArgFunction.invoke(Boolean.TRUE);
        // The cast relies on mode 0 having come from the TextView constructor. The placeholder
        // text is hidden and the container and ad frame are shown.
        TextViewUtils.hide((TextView) view3);
        TextViewUtils.show(view2);
        TextViewUtils.show(view);
        AppLogger.logBanner("onAdLoaded: ");
        return;
      default:
        // In mode 1 the shimmer is stopped before d_2.O is applied to it, and the views are made
        // visible (0 = View.VISIBLE) before the callback is told TRUE.
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) view3;
        shimmerFrameLayout.stopShimmer();
        androidx.camera.extensions.internal.sessionprocessor.d_2.O(shimmerFrameLayout);
        qd.i_2.l(view2, "<this>");
        view2.setVisibility(0);
        qd.i_2.l(view, "<this>");
        view.setVisibility(0);
        oneArgFunction.invoke(Boolean.TRUE);
        Log.i("BANNER_AD_TAG", "Banner onAdLoaded: ");
        return;
    }
  }

  @Override
  public final void onAdOpened() {
    switch (this.mode) {
      case 0:
        AppLogger.logBanner("onAdOpened: ");
        return;
      default:
        super.onAdOpened();
        Log.i("BANNER_AD_TAG", "Banner onAdOpened: ");
        return;
    }
  }
}
