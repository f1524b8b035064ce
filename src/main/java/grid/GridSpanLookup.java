package grid;

import androidx.recyclerview.widget.GridLayoutManager;

import timewarp.timewarpscan.facescanner.ui.exit.ExitFragment;
import timewarp.timewarpscan.facescanner.ui.savedImages.SavedImageFragment;

/**
 * Span sizes of two grids. Exit screen (12 columns): trending videos (view type 2222) take half a
 * row, anything else the whole row. Saved images (kind 3, 3 columns): the native ad (view type 0)
 * takes the whole row, an image one column.
 */
public final class GridSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final Object fragment;
    public final int kind;

    public GridSpanLookup(ExitFragment fragment) {
        this(fragment, 0);
    }

    public GridSpanLookup(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public int getSpanSize(int position) {
        if (this.kind == 3) {
            return ((SavedImageFragment) this.fragment).adapter.getItemViewType(position) == 0 ? 3 : 1;
        }
        return ((ExitFragment) this.fragment).concatAdapter.getItemViewType(position) == 2222 ? 6 : 12;
    }
}
