package adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.filters.FilterItemViewHolder;
import app.preview.Filter2;

/**
 * Row taps (kind 9: a filter row): hands the tapped filter's name to the row's callback. The
 * filter is read from the adapter's current list, not the list the row was made with.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final FilterItemViewHolder holder;
    public final int kind;

    public ItemClickListener(FilterItemViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getBindingAdapterPosition();
        RecyclerView.Adapter adapter = holder.getBindingAdapter();
        if (position == RecyclerView.NO_POSITION || !(adapter instanceof DiffListAdapter)) {
            return;
        }
        Filter2 filter = (Filter2) ((DiffListAdapter) adapter).getCurrentList().get(position);
        holder.onFilterItemClick.invoke(filter.name);
    }
}
