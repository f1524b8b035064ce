/*
 * Shows the filter catalogue as a two-column grid whose item at position 2 is kept for a native
 * ad, plus a separate grid of coming-soon filters and a go-premium banner. The ad can come from
 * three places: the static loadedNativeAd shared by every instance, NativeAdHelper's cached ad, or
 * a load started here that later arrives through onNativeAdLoaded. The fragment registers itself
 * as App.instance.nativeAdCallback in onResume only while no ad is shown or stored. It drops that
 * registration in onPause, or clears the callback once an ad is taken. When the ad conditions in
 * onCreateView fail, or onNativeAdFailed is called, the slot at position 2 is removed and the list
 * is replaced with FilterFactory's.
 */
package timewarp.timewarpscan.facescanner.ui.filters;

import app.ads.NativeAdCallback;
import app.ads.NativeAdHelper;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.FiltersClickListener;

import bindings.ItemBinding;

import checks.Checks;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.appbar.MaterialToolbar;

import config.AppConfig;
import common.FilterSpacingDecoration;

import compat.FiltersBinding;

import app.trends.ui.GridSpacingDecoration;

import app.filters.FilterActionHandler;
import app.filters.FilterAdapter;
import app.filters.FilterComponentFactory;
import app.filters.FilterFactory;
import app.preview.Filter2;
import app.filters.LazyProvider;

import app.injection.AnalyticsFragment;

import java.util.List;

import kotlin.Lazy;

import spans.FilterSpanSizeLookup;

import timewarp.timewarpscan.facescanner.App;
import timewarp.timewarpscan.facescanner.R;

import util.FragmentUtils;

import views.ViewFinder;

import views.TextViewUtils;

public final class FiltersFragment extends AnalyticsFragment implements NativeAdCallback {
    /**
     * Static, so it outlives this fragment: a later instance finds it already set and shows it at
     * once instead of loading again. onResume also skips registering for callbacks while it is
     * non-null.
     */
    public static NativeAd loadedNativeAd;
    public FiltersBinding binding;
    public final Lazy filterProviderLazy;
    public final Lazy previewLazy;
    public final Lazy adapterLazy;

    public FiltersFragment() {
		this.filterProviderLazy = TextViewUtils.lazy(LazyProvider.FILTER_ITEMS_FACTORY);
		this.previewLazy = TextViewUtils.lazy(new FilterComponentFactory(this, 1));
		// getAdapter casts this lazy's value to FilterAdapter, so the factory with code 0 must
		// produce one. The first call creates it and every later call reuses the same adapter.
		this.adapterLazy = TextViewUtils.lazy(new FilterComponentFactory(this, 0));
	}

    @Override
    public final void onNativeAdFailed() {
        // Clears the adapter's ad and reports one item removed at position 2. Then, only while the
        // fragment has an activity, it replaces the whole list with FilterFactory's filters. If
        // getActivity is null, the removal notice stands but the list is not rebuilt.
        FilterAdapter adapter = this.getAdapter();
        adapter.nativeAd = null;
        adapter.notifyItemRangeRemoved(2, 1);
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            this.getAdapter().setItems(FilterFactory.createFilters(activity));
        }
    }

    public final FilterAdapter getAdapter() {
        return (FilterAdapter) this.adapterLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Checks.checkParameterNotNull(layoutInflater, "inflater");
        // Inflated with no parent. n2 is set to each id just before its lookup, so when a lookup
        // returns null the throw at the end names exactly that view.
        View view2 = this.getLayoutInflater().inflate(R.layout.fragment_filters, null, false);
        int n2 = R.id.comingSoonFiltersList;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view2, R.id.comingSoonFiltersList);
        if (recyclerView != null) {
            n2 = R.id.filtersList;
            RecyclerView recyclerView2 = (RecyclerView) ViewFinder.findChildViewById(view2, R.id.filtersList);
            if (recyclerView2 != null) {
                n2 = R.id.goto_premium;
                View view3 = ViewFinder.findChildViewById(view2, R.id.goto_premium);
                if (view3 != null) {
                    // The goto_premium child is bound as its own ItemBinding; its root later takes
                    // the banner click listener and is hidden for premium users.
                    ItemBinding itemBinding = ItemBinding.bind(view3);
                    n2 = R.id.textView3;
                    TextView textView = (TextView) ViewFinder.findChildViewById(view2, R.id.textView3);
                    if (textView != null) {
                        n2 = R.id.title;
                        TextView textView2 = (TextView) ViewFinder.findChildViewById(view2, R.id.title);
                        if (textView2 != null) {
                            n2 = R.id.toolbar;
                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewFinder.findChildViewById(view2, R.id.toolbar);
                            if (materialToolbar != null) {
                                this.binding = new FiltersBinding((ConstraintLayout) view2, recyclerView, recyclerView2, itemBinding, textView, textView2, materialToolbar);
                                FilterAdapter adapter1 = this.getAdapter();
                                RecyclerView recyclerView3 = (RecyclerView) this.binding.filtersList;
                                recyclerView3.setAdapter(adapter1);
                                // The main list uses a two-column grid whose span sizes come from
                                // FilterSpanSizeLookup, built on the same adapter that the list
                                // shows.
                                GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this.requireContext(), 2);
                                gridLayoutManager2.setSpanSizeLookup(new FilterSpanSizeLookup(adapter1, 1));
                                Context context = this.requireContext();
                                Checks.checkExpressionNotNull(context, "requireContext(...)");
                                recyclerView3.addItemDecoration(new FilterSpacingDecoration(context));
                                recyclerView3.setLayoutManager(gridLayoutManager2);
                                Context listContext = recyclerView3.getContext();
                                // Items are set only when the list's context is non-null;
                                // otherwise the adapter keeps whatever it already held.
                                if (listContext != null) {
                                    List items;
                                    // Premium users get no ad slot and no go-premium banner, as on the other tabs.
                                    if (AppConfig.useFilterFactory || AppConfig.isPremium) {
                                        items = FilterFactory.createFilters(listContext);
                                    } else {
                                        // Free users get a fixed seven-entry array: two waterfall
                                        // filters, a null at index 2, then two dual-scan filters
                                        // and two single-scan filters. The null keeps the ad at
                                        // adapter position 2, which is the position every notify
                                        // call in this class targets.
                                        Filter2[] filterItems = new Filter2[7];
                                        filterItems[0] = new Filter2(listContext.getString(R.string.vertical_waterfall), R.drawable.image_dark_waterfall_vertical);
                                        filterItems[1] = new Filter2(listContext.getString(R.string.horizontal_waterfall), R.drawable.image_dark_waterfall_horizontal);
                                        // slot 2 is left empty for the native ad
                                        filterItems[2] = null;
                                        filterItems[3] = new Filter2(listContext.getString(R.string.vertical_dual_scan), R.drawable.image_dark_dual_scan_vertical);
                                        filterItems[4] = new Filter2(listContext.getString(R.string.horizontal_dual_scan), R.drawable.image_dark_dual_scan_horizontal);
                                        filterItems[5] = new Filter2(listContext.getString(R.string.horizontal_scan), R.drawable.image_dark_horizontal_scan);
                                        filterItems[6] = new Filter2(listContext.getString(R.string.vertical_scan), R.drawable.image_dark_vertical_scan);
                                        items = FragmentUtils.asList(filterItems);
                                    }
                                    adapter1.setItems(items);
                                }
                                // The coming-soon grid has its own FilterAdapter, built with
                                // FilterActionHandler code 3 and false, and is given no native ad
                                // here.
                                FilterAdapter comingSoonAdapter = new FilterAdapter(new FilterActionHandler(this, 3), false);
                                RecyclerView recyclerView4 = (RecyclerView) this.binding.comingSoonFiltersList;
                                recyclerView4.setAdapter(comingSoonAdapter);
                                recyclerView4.setLayoutManager(new GridLayoutManager(this.requireContext(), 2));
                                recyclerView4.addItemDecoration(new GridSpacingDecoration(25, 2));
                                // getContext may return null, unlike requireContext, which throws;
                                // in that case the two coming-soon entries are not set.
                                Context context4 = this.getContext();
                                if (context4 != null) {
                                    Filter2[] comingSoonItems = new Filter2[2];
                                    comingSoonItems[0] = new Filter2(context4.getString(R.string.face_swap), R.drawable.image_face_swap_filter);
                                    comingSoonItems[1] = new Filter2(context4.getString(R.string.face_aging), R.drawable.image_face_aging);
                                    comingSoonAdapter.setItems(FragmentUtils.asList(comingSoonItems));
                                }
                                ((ItemBinding) this.binding.gotoPremium).root.setOnClickListener(new FiltersClickListener(this, 10));
                                // The labeled block decides what fills the ad slot, and each break
                                // skips the fallback at its end. The fallback runs only when
                                // adMode is not 1, native ads are disabled, or d_2.a0 returns
                                // false for the context.
                                adBlock: {
                                    if (AppConfig.adMode == 1 && AppConfig.nativeAdsEnabled) {
                                        Context adContext = this.requireContext();
                                        Checks.checkExpressionNotNull(adContext, "requireContext(...)");
                                        if (androidx.camera.extensions.internal.sessionprocessor.d_2.a0(adContext)) {
                                            // With no stored ad, lastAdKey is set to
                                            // "frag_filters" before either branch below. With an
                                            // ad already stored, the code after this block shows
                                            // it directly in the slot.
                                            if (loadedNativeAd == null) {
                                                NativeAdHelper.lastAdKey = "frag_filters";
                                                NativeAd cachedAd = NativeAdHelper.nativeAd;
                                                // No cached helper ad either: a fresh NativeAdHelper
                                                // load starts and the slot stays empty until
                                                // onNativeAdLoaded is called.
                                                if (cachedAd == null) {
                                                    Context context2 = this.requireContext();
                                                    Checks.checkExpressionNotNull(context2, "requireContext(...)");
                                                    new NativeAdHelper(context2).loadAd();
                                                    break adBlock;
                                                }
                                                // A cached helper ad is copied into the static field
                                                // and shown at position 2 through a change notice.
                                                // The App callback is then cleared, just as
                                                // onNativeAdLoaded does.
                                                loadedNativeAd = cachedAd;
                                                FilterAdapter adAdapter = this.getAdapter();
                                                NativeAd ad = loadedNativeAd;
                                                if (ad != null) {
                                                    adAdapter.nativeAd = ad;
                                                    adAdapter.notifyItemRangeChanged(2, 1, null);
                                                }
                                                App.instance.nativeAdCallback = null;
                                                break adBlock;
                                            }
                                            FilterAdapter adAdapter = this.getAdapter();
                                            NativeAd ad = loadedNativeAd;
                                            if (ad != null) {
                                                adAdapter.nativeAd = ad;
                                                adAdapter.notifyItemRangeChanged(2, 1, null);
                                            }
                                            break adBlock;
                                        }
                                    }
                                    // Fallback: the slot's ad is cleared, position 2 is reported
                                    // removed, and FilterFactory's list replaces the items set
                                    // earlier in this method.
                                    FilterAdapter adapter2 = this.getAdapter();
                                    adapter2.nativeAd = null;
                                    adapter2.notifyItemRangeRemoved(2, 1);
                                    Context context5 = this.requireContext();
                                    Checks.checkExpressionNotNull(context5, "requireContext(...)");
                                    this.getAdapter().setItems(FilterFactory.createFilters(context5));
                                }
                                // Uses the same condition as the item choice above, so the banner
                                // is hidden exactly when FilterFactory's list was used there.
                                if (AppConfig.useFilterFactory || AppConfig.isPremium) {
                                    ConstraintLayout premiumRoot = ((ItemBinding) this.binding.gotoPremium).root;
                                    Checks.checkExpressionNotNull(premiumRoot, "getRoot(...)");
                                    TextViewUtils.hide(premiumRoot);
                                }
                                ConstraintLayout root = this.binding.getRoot();
                                Checks.checkExpressionNotNull(root, "getRoot(...)");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(n2)));
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // Stores the ad in the static field first, so later instances reuse it. It then shows the
        // ad in slot 2 with a one-item change notice and clears the App callback. After this,
        // onResume will not register again, because both of its checks now see an ad.
        Checks.checkParameterNotNull(nativeAd, "nativeAd");
        loadedNativeAd = nativeAd;
        FilterAdapter adapter = this.getAdapter();
        NativeAd ad = loadedNativeAd;
        if (ad != null) {
            adapter.nativeAd = ad;
            adapter.notifyItemRangeChanged(2, 1, null);
        }
        App.instance.nativeAdCallback = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Registers only when the slot is empty both in this adapter and in the static field. For
        // example, after a failed load both stay null, so every resume registers again.
        if (this.getAdapter().nativeAd == null && loadedNativeAd == null) {
            App.instance.nativeAdCallback = this;
        }
    }

    @Override
    public final void onPause() {
        // Registration is dropped while paused; onResume registers again if the slot is still empty.
        App.instance.unregisterNativeAdCallback(this);
        super.onPause();
    }
}
