package grid;

import androidx.recyclerview.widget.GridLayoutManager;

import timewarp.timewarpscan.facescanner.ui.exit.ExitFragment;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spans of the exit screen's 12-column grid: trending videos (view type 2222) take half a row,
 * anything else the whole row. For the saved pictures' grid (given its adapter and column count)
 * the ad slot (view type 0) takes the whole row and a picture one column.
 */
public final class GridSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final Object fragment;
    public final int columns;

    public GridSpanLookup(ExitFragment fragment) {
        this.fragment = fragment;
        this.columns = 12;
    }

    public GridSpanLookup(RecyclerView.Adapter adapter, int columns) {
        this.fragment = adapter;
        this.columns = columns;
    }

    @Override
    public int getSpanSize(int position) {
        if (this.fragment instanceof RecyclerView.Adapter) {
            return ((RecyclerView.Adapter) this.fragment).getItemViewType(position) == 0 ? this.columns : 1;
        }
        return ((ExitFragment) this.fragment).concatAdapter.getItemViewType(position) == 2222 ? 6 : 12;
    }
}
