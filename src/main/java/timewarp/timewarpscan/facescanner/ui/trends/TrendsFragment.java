/*
 * Shows the trends screen. onCreateView binds the layout and builds a ConcatAdapter of section
 * adapters for a 12-span grid. When d_2.a0 returns true it also fills a horizontal top-trends list
 * and a two-column more-to-explore list from TrendsSections; otherwise it shows the noInterntUi
 * group. The native ad passes through the static cachedNativeAd: loadNativeAd reuses or loads one,
 * onNativeAdLoaded displays it, and onNativeAdFailed drops the ad slot. onCreateView must run
 * before the other methods, because they read binding and concatAdapter.
 */
package timewarp.timewarpscan.facescanner.ui.trends;

import util.FragmentUtils;

import app.ads.NativeAdCallback;
import app.ads.NativeAdHelper;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.camera.extensions.internal.sessionprocessor.d_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.q0_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView.Adapter;

import app.injection.AnalyticsFragment;

import bindings.ItemBinding;
import bindings.ScreenBinding;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.ComponentActivity;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.appbar.MaterialToolbar;

import config.AppConfig;
import common.TopTrendsSpacing;

import app.ui.feed.NativeAdAdapter;
import app.ui.feed.SectionAdapter;
import app.ui.feed.TrendingGridAdapter;
import app.ui.feed.WrapperAdapter;

import java.util.List;

import timewarp.timewarpscan.facescanner.App;

import p9.b_2;

import kotlin.Lazy;

import androidx.navigation.NavController;

import qd.i_2;

import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.ads.NativeAdsHelper;

import app.trends.ui.ActionTrendsFragmentToPlayTrendingVideoFragment;
import app.trends.ui.GridSpacingDecoration;
import app.trends.ui.SectionFactory;
import app.trends.ui.TrendingVideoAdapter;
import trends.TrendsAdCallback;
import app.trends.ui.TrendsClickListener;
import app.trends.ui.TrendsSections;
import app.trends.ui.TrendsSpanSizeLookup;

import views.TextViewUtils;

public final class TrendsFragment extends AnalyticsFragment implements TrendsAdCallback, NativeAdCallback {

    /**
     * Set once in onCreateView. Where other methods find it null, they call i_2.P with the field
     * name instead of continuing.
     */
    public ScreenBinding binding;
    /**
     * Handed to OnBackPressedDispatcher.addCallback in onResume, bound to the view lifecycle
     * owner; onPause calls its b().
     */
    public final q0_2 viewLifecycleObserver = new q0_2(this, 13);
    public TrendingVideoAdapter topTrendVideosAdapter;
    public TrendingVideoAdapter moreToExploreVideosAdapter;
    public ConcatAdapter concatAdapter;

    /**
     * Static, so one ad is shared by every TrendsFragment instance, and a recreated fragment binds
     * it in onCreateView instead of loading again.
     */
    public static NativeAd cachedNativeAd;

    /**
     * Each SectionFactory index selects which adapter gets built on first getValue. The casts in
     * onCreateView show header and footer as SectionAdapter, spacer as WrapperAdapter, loading as
     * TrendingGridAdapter and the ad slot as NativeAdAdapter.
     */
    public final Lazy headerAdapter = TextViewUtils.lazy(new SectionFactory(this, 3));
    public final Lazy footerAdapter = TextViewUtils.lazy(new SectionFactory(this, 4));
    public final Lazy titleAdapter = TextViewUtils.lazy(new SectionFactory(this, 0));
    public final Lazy spacerAdapter = TextViewUtils.lazy(new SectionFactory(this, 1));
    public final Lazy loadingAdapter = TextViewUtils.lazy(new SectionFactory(this, 5));
    public final Lazy adAdapter = TextViewUtils.lazy(new SectionFactory(this, 2));

    @Override
    public final void onNativeAdFailed() {
        ConcatAdapter concatAdapter;
        concatAdapter = this.concatAdapter;
        if (concatAdapter != null) {
            concatAdapter.removeAdapter(getAdAdapter());
        } else {
            i_2.P("concatAdapter");
        }
    }

    /**
     * Forces the lazy ad adapter, so calling this creates it even on the premium path, where it is
     * never added to the ConcatAdapter.
     */
    public final NativeAdAdapter getAdAdapter(){
        return (NativeAdAdapter) this.adAdapter.getValue();
    }

    /**
     * Resolves the tapped item by url against TrendsSections.topItemsLazy rather than using the
     * argument directly. The first matching entry wins, and if no entry has that url the method
     * returns without navigating. It also does nothing when FragmentUtils finds no NavController.
     */
    public final void openVideo(TrendingVideo video) {
        i_2.l(video, "video");
        Iterable videos = (List) TrendsSections.topItemsLazy.getValue();
        Object firstOrNull = null;
        for (Object element : videos) {
            if (i_2.a(((TrendingVideo) element).url, video.url)) {
                firstOrNull = element;
                break;
            }
        }
        TrendingVideo selectedVideo = (TrendingVideo) firstOrNull;
        if (selectedVideo == null) {
            return;
        }
        NavController controller;
        if ((controller = FragmentUtils.findNavController(this)) != null) {
            // Navigates from R.id.trendsFragment with the matched video and false as the action's
            // second argument.
            FragmentUtils.navigate(
                            controller,
                            R.id.trendsFragment,
                            new ActionTrendsFragmentToPlayTrendingVideoFragment(selectedVideo, false));
        }
    }

    /**
     * Records "frag_trends" as the last ad key before either branch. It then reuses an ad
     * NativeAdHelper already holds, or starts a new load through a fresh NativeAdHelper.
     */
    public final void loadNativeAd() {
        NativeAdHelper.lastAdKey = "frag_trends";

        NativeAd existingAd = NativeAdHelper.nativeAd;
        if (existingAd == null) {
            Context context = requireContext();
            i_2.k(context, "requireContext(...)");
            new NativeAdHelper(context).loadAd();
        } else {
            // The held ad is cached statically and bound to the ad adapter. As in
            // onNativeAdLoaded, App.instance.nativeAdCallback is cleared once an ad has been
            // bound.
            cachedNativeAd = existingAd;
            NativeAdAdapter nativeAdAdapter = this.getAdAdapter();
            nativeAdAdapter.nativeAd = cachedNativeAd;
            nativeAdAdapter.notifyDataSetChanged();
            App.instance.nativeAdCallback = null;
        }
    }

    /**
     * Builds the more-to-explore list (adapter mode 0) as a two-column grid in binding.searchField
     * and fills it from TrendsSections.topItemsLazy. Each step re-reads binding and the adapter,
     * and calls i_2.P with the missing name if either is null.
     */
    public final void setupMoreToExplore() {
        moreToExploreVideosAdapter = new TrendingVideoAdapter(this, 0);
        ScreenBinding screenBinding = this.binding;
        if (screenBinding != null) {
            RecyclerView moreToExploreVideos = (RecyclerView) screenBinding.searchField;
            moreToExploreVideos.setLayoutManager(new GridLayoutManager(requireContext(), 2));
            screenBinding = this.binding;
            if (screenBinding != null) {
                RecyclerView recyclerView = (RecyclerView) screenBinding.searchField;
                int spacingSize = 30;
                // Adds the spacing decoration only when none is attached, so calling this again on
                // the same RecyclerView does not stack a second gap of 30 on every item.
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new GridSpacingDecoration(spacingSize, 2));
                }
                screenBinding = this.binding;
                if (screenBinding != null) {
                    RecyclerView videosView = (RecyclerView) screenBinding.searchField;
                    TrendingVideoAdapter adapter = this.moreToExploreVideosAdapter;
                    if (adapter != null) {
                        videosView.setAdapter(adapter);
                        TrendingVideoAdapter videosAdapter = this.moreToExploreVideosAdapter;
                        if (videosAdapter != null) {
                            videosAdapter.setVideos((List) TrendsSections.topItemsLazy.getValue());
                            screenBinding = this.binding;
                            if (screenBinding != null) {
                                // Hides the noInterntUi group once the list has been given its
                                // items.
                                Group noInterntUi = (Group) screenBinding.secondView;
                                i_2.k(noInterntUi, "noInterntUi");
                                TextViewUtils.hide(noInterntUi);
                            } else {
                                i_2.P("binding");
                            }
                        } else {
                            i_2.P("moreToExploreVideosAdapter");
                        }
                    } else {
                        i_2.P("moreToExploreVideosAdapter");
                    }
                } else {
                    i_2.P("binding");
                }
            } else {
                i_2.P("binding");
            }
        } else {
            i_2.P("binding");
        }
    }

    /**
     * Same pattern as setupMoreToExplore, but with adapter mode 1, a horizontal list in
     * binding.sixthView, and TrendsSections.trendingItemsLazy as the data.
     */
    public final void setupTopTrends() {
        topTrendVideosAdapter = new TrendingVideoAdapter(this, 1);
        ScreenBinding screenBinding = this.binding;
        if (screenBinding != null) {
            RecyclerView topTrendingVideos = (RecyclerView) screenBinding.sixthView;
            // 0 is LinearLayoutManager.HORIZONTAL; the third argument, false, keeps items in
            // normal rather than reversed order.
            int layOrientation = 0;
            topTrendingVideos.setLayoutManager(new LinearLayoutManager(requireContext(), layOrientation, false));

            screenBinding = this.binding;
            if (screenBinding != null) {
                // Guarded like setupMoreToExplore, so repeat calls attach TopTrendsSpacing only
                // once.
                if (((RecyclerView) screenBinding.sixthView).getItemDecorationCount() == 0) {
                    ((RecyclerView) screenBinding.sixthView).addItemDecoration(new TopTrendsSpacing());
                }
                screenBinding = this.binding;
                if (screenBinding != null) {
                    RecyclerView topTrendingVideos1 = (RecyclerView) screenBinding.sixthView;
                    TrendingVideoAdapter adapter = this.topTrendVideosAdapter;

                    if (adapter != null) {
                        topTrendingVideos1.setAdapter(adapter);
                        TrendingVideoAdapter videosAdapter = this.topTrendVideosAdapter;
                        if (videosAdapter != null) {
                            videosAdapter.setVideos((List) TrendsSections.trendingItemsLazy.getValue());
                            screenBinding = this.binding;
                            if (screenBinding != null) {
                                Group noInterntUi = (Group) screenBinding.secondView;
                                i_2.k(noInterntUi, "noInterntUi");
                                TextViewUtils.hide(noInterntUi);
                            } else {
                                i_2.P("binding");
                            }
                        } else {
                            i_2.P("topTrendVideosAdapter");
                        }
                    } else {
                        i_2.P("topTrendVideosAdapter");
                    }
                } else {
                    i_2.P("binding");
                }
            } else {
                i_2.P("binding");
            }
        } else {
            i_2.P("binding");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        i_2.l(inflater, "inflater");
        // Inflates without a parent and with attachToRoot false; the host attaches the returned
        // root itself.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_trends, null, false);

        int id = R.id.goto_premium;
        // Each required view is looked up by id, and a missing one throws NullPointerException
        // naming the resource. A layout that drops any of these ids therefore fails here rather
        // than later.
        View v = b_2.e(inflate, id);
        if (v == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        }
        ItemBinding gotoPremium = ItemBinding.bind(v);

        id = R.id.headingMoreToExplore;
        TextView headingMoreToExplore = (TextView) b_2.e(inflate, id);
        if (headingMoreToExplore == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        }

        id = R.id.headingTopTrends;
        TextView headingTopTrends = (TextView) b_2.e(inflate, id);
        if (headingTopTrends == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        }

        id = R.id.moreToExploreVideos;
        RecyclerView moreToExploreVideos = (RecyclerView) b_2.e(inflate, id);
        if (moreToExploreVideos == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        }

        FrameLayout native_ad_container = null;
        id = R.id.native_ad_container;
        native_ad_container = (FrameLayout) b_2.e(inflate, id);
        if (native_ad_container == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        }
        ConstraintLayout nativeParentContainer = null;
        id = R.id.nativeParentContainer;
        nativeParentContainer = (ConstraintLayout) b_2.e(inflate, id);
        if (nativeParentContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        }
        TextView noInternet = null;
        id = R.id.noInternet;
        noInternet = (TextView) b_2.e(inflate, id);
        if (noInternet == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        }
        TextView noInternetDetail = null;
        id = R.id.noInternetDetail;
        noInternetDetail = (TextView) b_2.e(inflate, id);
        if (noInternetDetail == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        }

        id = R.id.noInternetIllus;
        ImageView noInternetIllus = (ImageView) b_2.e(inflate, id);
        if (noInternetIllus == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        }
        Group noInterntUi = null;
        id = R.id.noInterntUi;
        noInterntUi = (Group) b_2.e(inflate, id);
        if (noInterntUi == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        }
        ShimmerFrameLayout shimmerContainerBottom = null;
        id = R.id.shimmerContainerBottom;
        shimmerContainerBottom = (ShimmerFrameLayout) b_2.e(inflate, id);
        if (shimmerContainerBottom == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        }

        id = R.id.test_rv;
        RecyclerView testRv = (RecyclerView) b_2.e(inflate, id);
        if (testRv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        }
        TextView title = null;
        id = R.id.title;

        title = (TextView) b_2.e(inflate, id);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        }
        MaterialToolbar toolbar = null;
        id = R.id.toolbar;

        toolbar = (MaterialToolbar) b_2.e(inflate, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        }
        RecyclerView topTrendingVideos = null;
        id = R.id.topTrendingVideos;
        topTrendingVideos = (RecyclerView) b_2.e(inflate, id);
        if (topTrendingVideos == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        }

        AppCompatButton tryAgain = null;
        id = R.id.try_again;
        tryAgain = (AppCompatButton) b_2.e(inflate, id);
        if (tryAgain == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        }

        // The binding takes the views in this order. Later code reaches them through the binding's
        // own field names, such as fourthView, sixthView, secondView and firstView.
        ScreenBinding screenBinding = new ScreenBinding(
                (ConstraintLayout) inflate, gotoPremium,
                headingMoreToExplore, headingTopTrends, moreToExploreVideos,
                native_ad_container, noInternetIllus, noInterntUi, shimmerContainerBottom,
                testRv, title, toolbar, topTrendingVideos, tryAgain);
        this.binding = screenBinding;

        // With isolateViewTypes false, the child adapters share one view-type space. Their view
        // types must therefore not collide, and holders can be reused across sections.
        ConcatAdapter.Config concatConfig = new ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build();

        ConcatAdapter concatAdapter;
        // Premium users get four sections. Otherwise the ad adapter is inserted third, between the
        // spacer and the footer, so the ad's position in the grid follows this array order.
        if (AppConfig.isPremium) {
            Adapter[] sectionAdapters = new Adapter[]{(SectionAdapter) this.headerAdapter.getValue(),
                        (WrapperAdapter) this.spacerAdapter.getValue(),
                        (SectionAdapter) this.footerAdapter.getValue(),
                        (TrendingGridAdapter) this.loadingAdapter.getValue()};
            concatAdapter = new ConcatAdapter(concatConfig, sectionAdapters);
        } else {
            Adapter[] sectionAdapters = new Adapter[]{(SectionAdapter) this.headerAdapter.getValue(),
                        (WrapperAdapter) this.spacerAdapter.getValue(),
                        getAdAdapter(),
                        (SectionAdapter) this.footerAdapter.getValue(),
                        (TrendingGridAdapter) this.loadingAdapter.getValue()};
            concatAdapter = new ConcatAdapter(concatConfig, sectionAdapters);
        }
        this.concatAdapter = concatAdapter;

        // Twelve divides evenly by 1, 2, 3, 4 and 6. A span lookup can therefore give an item 12,
        // 6, 4 or 3 spans, for one, two, three or four items per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 12);
        final int flipDirection = 0;
        gridLayoutManager.setSpanSizeLookup(new TrendsSpanSizeLookup(this, flipDirection));
        ((RecyclerView) screenBinding.fourthView).setLayoutManager(gridLayoutManager);
        ((RecyclerView) screenBinding.fourthView).setAdapter(this.concatAdapter);

        Context context1 = requireContext();
        i_2.k(context1, "requireContext(...)");
        // When d_2.a0 returns true, both lists are built, the headings and the testRv grid are
        // shown, and the noInterntUi group is hidden. When it returns false, the opposite set of
        // views is shown and neither list is filled.
        if (d_2.a0(context1)) {
            setupTopTrends();
            setupMoreToExplore();
            TextView headingTopTrendsView = this.binding.subtitleText;
            i_2.k(headingTopTrendsView, "headingTopTrends");
            TextViewUtils.show(headingTopTrendsView);
            TextView headingMoreToExploreView = this.binding.titleText;
            i_2.k(headingMoreToExploreView, "headingMoreToExplore");
            TextViewUtils.show(headingMoreToExploreView);
            RecyclerView testRvView = (RecyclerView) this.binding.fourthView;
            i_2.k(testRvView, "testRv");
            TextViewUtils.show(testRvView);
            Group noInterntUiView = (Group) this.binding.secondView;
            i_2.k(noInterntUiView, "noInterntUi");
            TextViewUtils.hide(noInterntUiView);
        } else {
            TextView headingTopTrendsView = this.binding.subtitleText;
            i_2.k(headingTopTrendsView, "headingTopTrends");
            TextViewUtils.hide(headingTopTrendsView);
            TextView headingMoreToExploreView = this.binding.titleText;
            i_2.k(headingMoreToExploreView, "headingMoreToExplore");
            TextViewUtils.hide(headingMoreToExploreView);
            RecyclerView testRvView = (RecyclerView) this.binding.fourthView;
            i_2.k(testRvView, "testRv");
            TextViewUtils.hide(testRvView);
            Group noInterntUiView = (Group) this.binding.secondView;
            i_2.k(noInterntUiView, "noInterntUi");
            TextViewUtils.show(noInterntUiView);
        }

        ((ItemBinding) this.binding.container).root.setOnClickListener(new TrendsClickListener(this, 0));
        // The premium entry's root and binding.actionButton get TrendsClickListener indexes 0 and
        // 1; the index selects what each click does.
        this.binding.actionButton.setOnClickListener(new TrendsClickListener(this, 1));
        // A cached ad from an earlier instance is bound straight to the ad adapter; loadNativeAd
        // is called only when none exists.
        if (cachedNativeAd == null) {
            loadNativeAd();
        } else {
            NativeAdAdapter nativeAdAdapter = this.getAdAdapter();
            nativeAdAdapter.nativeAd = cachedNativeAd;
            nativeAdAdapter.notifyDataSetChanged();
        }

        // Premium hides the premium entry point. The ad code above still runs, but for premium
        // users the ad adapter is not part of the ConcatAdapter.
        if (AppConfig.isPremium) {
            ConstraintLayout premiumRoot = ((ItemBinding) this.binding.container).root;
            i_2.k(premiumRoot, "getRoot(...)");
            TextViewUtils.hide(premiumRoot);
        }

        ConstraintLayout root = this.binding.root;
        i_2.k(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        i_2.l(nativeAd, "nativeAd");
        cachedNativeAd = nativeAd;
        ScreenBinding screenBinding = this.binding;
        if (screenBinding == null) {
            i_2.P("binding");
            throw null;
        }
        ConstraintLayout root = screenBinding.root;
        i_2.k(root, "getRoot(...)");
        // Combines the root view, 1, AppConfig.nativeAdTag and an ad unit id for populateAdView.
        NativeAdsHelper.NativeADConfig adConfig = new NativeAdsHelper.NativeADConfig(root, 1, AppConfig.nativeAdTag,
                "ca-app-pub-0000000000000000/0000000000");
        FragmentActivity activity = this.getActivity();
        // With no activity, the ad is cached but not displayed, and the App callback below is
        // still cleared.
        if (activity != null) {
            NativeAdHelper adHelper = new NativeAdHelper(activity);
            screenBinding = this.binding;
            if (screenBinding == null) {
                i_2.P("binding");
                throw null;
            }
            FrameLayout nativeAdContainer = (FrameLayout) screenBinding.firstView;
            i_2.k(nativeAdContainer, "nativeAdContainer");
            NativeAdHelper.populateAdView(adHelper, nativeAd, nativeAdContainer, adConfig);

            NativeAdAdapter nativeAdAdapter = this.getAdAdapter();
            nativeAdAdapter.nativeAd = nativeAd;
            nativeAdAdapter.notifyDataSetChanged();
        }

        // Clearing the App-wide callback detaches this fragment until onResume registers it again.
        App.instance.nativeAdCallback = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ComponentActivity activity = this.getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
                i_2.k(lifecycleOwner, "getViewLifecycleOwner(...)");
                onBackPressedDispatcher.addCallback(lifecycleOwner, this.viewLifecycleObserver);
            }
        }

        ScreenBinding screenBinding = this.binding;
        if (screenBinding != null) {
            ViewGroup nativeAdContainer = (FrameLayout) screenBinding.firstView;
            i_2.k(nativeAdContainer, "nativeAdContainer");
            // Ask for the next loaded ad only while the container is still empty
            if (nativeAdContainer.getChildCount() <= 0) {
                App.instance.nativeAdCallback = this;
            }
        } else {
            i_2.P("binding");
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.viewLifecycleObserver.b();
        App.instance.unregisterNativeAdCallback(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        i_2.l(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Context context = this.requireContext();
        i_2.k(context, "requireContext(...)");

        // When d_2.a0 returns false, the ad adapter is removed, so no ad slot shows in the grid.
        // For premium users it was never added, and ConcatAdapter.removeAdapter then returns false
        // without changing anything.
        if (!d_2.a0(context)) {
            ConcatAdapter concatAdapter = this.concatAdapter;
            if (concatAdapter != null) {
                concatAdapter.removeAdapter(this.getAdAdapter());
            } else {
                i_2.P("concatAdapter");
            }
        }

    }
}
