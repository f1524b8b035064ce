/*
 * Feeds a RecyclerView from the titles list, inflating one TextView row per entry and setting its
 * text on bind.
 */
package app.ui.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import timewarp.timewarpscan.facescanner.R;
import trendholders.TrendingTextHolder;

/** Section titles of the trends feed ("Top trends", "More to explore"), one full-width row each. */
public final class SectionAdapter extends RecyclerView.Adapter<TrendingTextHolder> {
    /**
     * Starts as an immutable empty list, which shows zero rows. Assign a new list rather than
     * adding to it, then call notifyDataChanged.
     */
    public List titles = Collections.emptyList();

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One fixed type for every title, so all rows share one pool of holders, and no other
        // adapter in the same feed may use 1111.
        return 1111;
    }

    @Override
    public TrendingTextHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout's root must itself be a TextView, or this cast throws when the first row is
        // created.
        return new TrendingTextHolder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trends_section, parent, false));
    }

    @Override
    public void onBindViewHolder(TrendingTextHolder holder, int position) {
        // Every element of titles must be a CharSequence, or this cast fails during binding.
        holder.title.setText((CharSequence) titles.get(position));
    }
}
