/*
 * Builds the adapter for one section of the trends screen and chooses it by the mode integer
 * passed in with the owning TrendsFragment; invoke is the Function0 entry point that returns the
 * new adapter. Mode 0 and the default branch fill their adapters from the shared lazy lists in
 * TrendsSections and handle taps with a TrendingVideoClickHandler. Mode 1 wraps the fragment's
 * titleAdapter, mode 2 creates a NativeAdAdapter, and modes 3 and 4 go through createSection to
 * build a titled header.
 */
package app.trends.ui;

import android.content.Context;

import java.util.List;

import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.ui.trends.TrendsFragment;

import app.ui.feed.NativeAdAdapter;
import app.ui.feed.SectionAdapter;
import app.ui.feed.TrendingGridAdapter;
import app.ui.feed.TrendingVideoAdapter;
import app.ui.feed.WrapperAdapter;

import checks.Checks;

import kotlin.jvm.functions.Function0;

import util.FragmentUtils;

import kotlin.jvm.internal.Lambda;

public final class SectionFactory extends Lambda implements Function0 {

    public final int mode;

    public final TrendsFragment fragment;

    public SectionFactory(TrendsFragment fragment, int mode) {
        super(0);
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * Only mode 3 is singled out here, so mode 4, the other caller, falls to the default and gets
     * the more_to_explore title. For example, mode 3 yields a one-item title list that holds
     * top_trends.
     */
    public final SectionAdapter createSection() {
        int i = mode;
        final TrendsFragment this_ = fragment;
        switch (i) {
            case 3:
                final List titles = FragmentUtils.listOf(this_.getString(R.string.top_trends));
                final SectionAdapter result = new SectionAdapter();
                result.titles = titles;
                // The titles are assigned straight to the field, so the adapter is told afterward
                // that its data changed.
                result.notifyDataChanged();
                return result;
            default:
                final List titles2 = FragmentUtils.listOf(this_.getString(R.string.more_to_explore));
                final SectionAdapter result2 = new SectionAdapter();
                result2.titles = titles2;
                result2.notifyDataChanged();
                return result2;
        }
    }

    @Override
    public final Object invoke() {
        int i = mode;
        TrendsFragment this_ = fragment;
        switch (i) {
            case 0:
                final TrendingVideoAdapter adapter = new TrendingVideoAdapter(new TrendingVideoClickHandler(this_, 0));
                final List newItems = (List) TrendsSections.trendingItemsLazy.getValue();
                Checks.checkParameter(newItems, "data");
                adapter.setItems(newItems);
                adapter.notifyDataSetChanged();
                return adapter;
            case 1:
                return new WrapperAdapter((TrendingVideoAdapter) this_.titleAdapter.getValue());
            case 2:
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so mode 2 can only be built while it is attached.
                Context requireContext = this_.requireContext();
                Checks.checkExpression(requireContext, "requireContext(...)");
                return new NativeAdAdapter(requireContext);
            case 3:
                return createSection();
            case 4:
                return createSection();
            default:
                // Any mode outside 0 through 4 lands here. For example, mode 5 builds a grid
                // adapter whose taps go to a click handler in mode 1.
                final TrendingGridAdapter adapter2 = new TrendingGridAdapter(new TrendingVideoClickHandler(this_, 1), true);
                final List videos = (List) TrendsSections.topItemsLazy.getValue();
                Checks.checkParameter(videos, "data");
                adapter2.setItems(videos);
                adapter2.notifyDataSetChanged();
                return adapter2;
        }
    }
}
