package app.ui.feed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The trends feed's "Top trends" row: one full-width item, a horizontal list that shows the wrapped
 * TrendingVideoAdapter (SectionFactory, TrendsFragment). selectedPosition is the carousel's current
 * position (ImagesCallback sets it).
 */
public final class WrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final RecyclerView.Adapter adapter;
    public int selectedPosition;

    public WrapperAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * A type of its own: the feed's ConcatAdapter shares view types, so under the section titles' 1111 the
     * titles' adapter would create this row. Any type but 2222 spans the full row.
     */
    @Override
    public int getItemViewType(int position) {
        return 3333;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView row = new RecyclerView(parent.getContext());
        row.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setLayoutManager(new LinearLayoutManager(parent.getContext(), RecyclerView.HORIZONTAL, false));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerView row = (RecyclerView) holder.itemView;
        if (row.getAdapter() != adapter) {
            row.setAdapter(adapter);
        }
        row.scrollToPosition(selectedPosition);
    }
}
