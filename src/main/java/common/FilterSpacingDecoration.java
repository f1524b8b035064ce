/*
 * Converts 8dp to pixels once in the constructor and insets each grid tile by half of it on every
 * side.
 */
package common;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Even gap around each tile of the filters grid (8dp). */
public final class FilterSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public FilterSpacingDecoration(Context context) {
        this.spacing = Math.round(8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Neighbouring halves add up to the full gap, while the outer edges get only half. With
        // density 2.75, spacing is 22 and each side gets 11.
        outRect.set(spacing / 2, spacing / 2, spacing / 2, spacing / 2);
    }
}
