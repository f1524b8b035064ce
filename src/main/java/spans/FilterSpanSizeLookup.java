package spans;

import androidx.recyclerview.widget.GridLayoutManager;

import app.filters.FilterAdapter;

/** Span sizes of the filters grid (kind 1): the native-ad row spans both columns, a filter one. */
public final class FilterSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final FilterAdapter adapter;
    public final int kind;

    public FilterSpanSizeLookup(FilterAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public int getSpanSize(int position) {
        return adapter.getItemViewType(position) == 0 ? 2 : 1;
    }
}
