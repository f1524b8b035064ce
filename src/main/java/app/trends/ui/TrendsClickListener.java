/*
 * Reacts to a click in one of two ways chosen by mode. Mode 0 navigates to the premium screen with
 * isOnAppStart set to false. Any other mode retries the screen setup when a context exists and
 * d_2.a0 accepts it: the fragment rebuilds its sections, assembles a ConcatAdapter, attaches it
 * with a 12-span grid, supplies a native ad and reveals the list and headings. Otherwise it shows
 * a short no-connection toast.
 */
package app.trends.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.ConcatAdapter;

import com.google.android.gms.ads.nativead.NativeAd;

import androidx.navigation.NavController;

import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.ui.trends.TrendsFragment;

import app.ui.feed.NativeAdAdapter;
import app.ui.feed.SectionAdapter;
import app.ui.feed.TrendingGridAdapter;
import app.ui.feed.WrapperAdapter;

import checks.Checks;

import config.AppConfig;

import util.FragmentUtils;

import bindings.ScreenBinding;

import views.TextViewUtils;

public final class TrendsClickListener implements View.OnClickListener {

    public final int mode;

    public final TrendsFragment fragment;

    public TrendsClickListener(TrendsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        int which = mode;
        TrendsFragment this_ = fragment;
        switch (which) {
            case 0:
                NativeAd nativeAd = TrendsFragment.cachedNativeAd;
                Checks.checkParameter(this_, "this$0");
                NavController navController = FragmentUtils.findNavController(this_);
                if (navController != null) {
                    // navigateSafely is given R.id.trendsFragment along with the action; a null
                    // NavController drops the click.
                    FragmentUtils.navigateSafely(navController, R.id.trendsFragment, new ToPremiumAction(false));
                    return;
                }
                return;
            default:
                Checks.checkParameter(this_, "this$0");
                Context context = this_.getContext();
                if (context != null && androidx.camera.extensions.internal.sessionprocessor.d_2.a0(context)) {
                    // Both setup calls run before the section adapters below are read from the
                    // fragment's lazy fields.
                    this_.setupTopTrends();
                    this_.setupMoreToExplore();
                    // Because view types are not isolated, each child adapter's own view type
                    // values reach the ConcatAdapter unchanged, and TrendsSpanSizeLookup relies on
                    // this to match 1111 and 2222.
                    final ConcatAdapter.Config config = new ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build();
                    ConcatAdapter localConcatAdapter;
                    // When AppConfig.isPremium is true, four adapters are concatenated. Otherwise
                    // the adapter from getAdAdapter is placed between the spacer and the footer,
                    // which makes five.
                    if (AppConfig.isPremium) {
                        RecyclerView.Adapter[] adapters = {(SectionAdapter) this_.headerAdapter.getValue(), (WrapperAdapter) this_.spacerAdapter.getValue(), (SectionAdapter) this_.footerAdapter.getValue(), (TrendingGridAdapter) this_.loadingAdapter.getValue()};
                        localConcatAdapter = new ConcatAdapter(config, adapters);
                    } else {
                        RecyclerView.Adapter[] adapters = {(SectionAdapter) this_.headerAdapter.getValue(), (WrapperAdapter) this_.spacerAdapter.getValue(), this_.getAdAdapter(), (SectionAdapter) this_.footerAdapter.getValue(), (TrendingGridAdapter) this_.loadingAdapter.getValue()};
                        localConcatAdapter = new ConcatAdapter(config, adapters);
                    }
                    this_.concatAdapter = localConcatAdapter;
                    // Twelve spans let the lookup make a row full width (12) or half width (6),
                    // which puts two items side by side.
                    final GridLayoutManager localGridLayoutManager = new GridLayoutManager(this_.requireContext(), 12);
                    final TrendsSpanSizeLookup spanLookup = new TrendsSpanSizeLookup(this_, 1);
                    localGridLayoutManager.setSpanSizeLookup(spanLookup);
                    ScreenBinding binding = this_.binding;
                    // The layout manager is set before the adapter. Each null check on binding or
                    // concatAdapter below ends in Checks.throwUninitialized followed by throw
                    // null, so the method cannot return normally with either of them unset.
                    if (binding != null) {
                        ((RecyclerView) binding.fourthView).setLayoutManager(localGridLayoutManager);
                        ScreenBinding rvBinding = this_.binding;
                        if (rvBinding != null) {
                            RecyclerView recyclerView = (RecyclerView) rvBinding.fourthView;
                            ConcatAdapter adapter = this_.concatAdapter;
                            if (adapter != null) {
                                recyclerView.setAdapter(adapter);
                                if (!AppConfig.isPremium) {
                                    // With no cached ad, a load is started; a cached ad is handed
                                    // straight to the ad adapter, which is then refreshed. This
                                    // runs only in the non-premium case, the one whose adapter
                                    // list includes the ad adapter.
                                    if (TrendsFragment.cachedNativeAd == null) {
                                        this_.loadNativeAd();
                                    } else {
                                        NativeAdAdapter adAdapter = this_.getAdAdapter();
                                        adAdapter.nativeAd = TrendsFragment.cachedNativeAd;
                                        adAdapter.notifyDataSetChanged();
                                    }
                                }
                                ScreenBinding dataBinding = this_.binding;
                                if (dataBinding != null) {
                                    RecyclerView dataRv = (RecyclerView) dataBinding.fourthView;
                                    Checks.checkExpression(dataRv, "testRv");
                                    TextViewUtils.show(dataRv);
                                    // The headings the offline start hid, shown as onCreateView's online branch does.
                                    TextViewUtils.show(dataBinding.subtitleText);
                                    TextViewUtils.show(dataBinding.titleText);
                                    return;
                                }
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                            Checks.throwUninitialized("concatAdapter");
                            throw null;
                        }
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    Checks.throwUninitialized("binding");
                    throw null;
                } else {
                    Context toastContext = this_.getContext();
                    if (toastContext != null) {
                        String message = this_.getString(R.string.no_internet_connection);
                        Checks.checkExpression(message, "getString(...)");
                        // A duration of 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(toastContext, message, 0).show();
                        return;
                    }
                    return;
                }
        }
    }
}
