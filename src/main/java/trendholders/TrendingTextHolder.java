/*
 * The title TextView is the whole row: it is passed to super as the item view and kept as title,
 * and VIEW_TYPE 0 identifies this row kind.
 */
package trendholders;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Row of a trends section title (app.ui.feed.SectionAdapter). */
public final class TrendingTextHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final TextView title;

    public TrendingTextHolder(TextView title) {
        super(title);
        this.title = title;
    }
}
