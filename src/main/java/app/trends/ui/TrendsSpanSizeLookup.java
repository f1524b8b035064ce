/*
 * Gives each position of the trends grid its width in spans by asking the fragment's concatAdapter
 * for that position's view type; both modes apply the same rule.
 */
package app.trends.ui;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;

import checks.Checks;

import timewarp.timewarpscan.facescanner.ui.trends.TrendsFragment;

public final class TrendsSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final int mode;

    public final TrendsFragment fragment;

    public TrendsSpanSizeLookup(TrendsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final int getSpanSize(int i) {
        int mode = this.mode;
        TrendsFragment this_ = fragment;
        switch (mode) {
            case 0:
                ConcatAdapter concatAdapter = this_.concatAdapter;
                // The concatAdapter must be assigned before the grid lays out, and a null one ends
                // in throwUninitialized.
                if (concatAdapter == null) {
                    Checks.throwUninitialized("concatAdapter");
                    throw null;
                }
                int itemViewType = concatAdapter.getItemViewType(i);
                // Only view type 2222 gets 6 of the 12 spans, which is half a row; 1111 and every
                // other type take all 12. For example, type 2222 gives 6, type 1111 gives 12 and
                // type 5 gives 12.
                return (itemViewType == 1111 || itemViewType != 2222) ? 12 : 6;
            default:
                ConcatAdapter concatAdapter2 = this_.concatAdapter;
                if (concatAdapter2 == null) {
                    Checks.throwUninitialized("concatAdapter");
                    throw null;
                }
                int itemViewType2 = concatAdapter2.getItemViewType(i);
                return (itemViewType2 == 1111 || itemViewType2 != 2222) ? 12 : 6;
        }
    }
}
