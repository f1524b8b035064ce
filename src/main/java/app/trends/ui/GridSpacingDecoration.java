/*
 * Computes per-item offsets for a grid of spanCount columns, splitting spacing across the columns
 * and giving every item the full spacing below it. The column comes from the adapter position
 * modulo spanCount, and the left and right shares swap when the parent lays out right to left.
 */
package app.trends.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import support.Intrinsics;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int spanCount;

    public GridSpacingDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State recyclerState) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(recyclerState, "state");
        RecyclerView.ViewHolder baseViewHolder = recyclerView.findContainingViewHolder(view);
        // A view with no holder yields -1, and Java's remainder then gives column -1 whenever
        // spanCount exceeds 1. A spanCount of 0 throws ArithmeticException on the next line.
        int position = baseViewHolder != null ? baseViewHolder.getAdapterPosition() : -1;
        int column = position % this.spanCount;
        // Offsets are mirrored for right-to-left layouts.
        if (recyclerView.getLayoutDirection() == 1) {
            rect.left = (column + 1) * this.spacing / this.spanCount;
            rect.right = this.spacing - column * this.spacing / this.spanCount;
            rect.bottom = this.spacing;
        } else {
            // Integer arithmetic, e.g. spacing 12 and spanCount 3: column 0 gets left 12 and right
            // 4, column 1 gets 8 and 8, and column 2 gets 4 and 12, so each gap between columns
            // adds up to 12.
            rect.left = this.spacing - column * this.spacing / this.spanCount;
            rect.right = (column + 1) * this.spacing / this.spanCount;
            rect.bottom = this.spacing;
        }
    }
}
