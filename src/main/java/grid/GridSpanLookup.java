package grid;

import androidx.recyclerview.widget.GridLayoutManager;

import timewarp.timewarpscan.facescanner.ui.exit.ExitFragment;

/**
 * Spans of the exit screen's 12-column grid: trending videos (view type 2222) take half a row,
 * anything else the whole row.
 */
public final class GridSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final ExitFragment fragment;

    public GridSpanLookup(ExitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        return this.fragment.concatAdapter.getItemViewType(position) == 2222 ? 6 : 12;
    }
}
