/*
 * Stores the filters sheet's root and the RecyclerView that lists the filters; both are final and
 * come from the constructor's first two arguments.
 */
package z5;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of bottom_sheet_switch_filters, built by SwitchFiltersBottomSheet.
 */
public final class SheetBinding {
    public final ConstraintLayout root;
    public final RecyclerView filtersList;

    public SheetBinding(ConstraintLayout root, RecyclerView filtersList, TextView title, int kind) {
        this.root = root;
        this.filtersList = filtersList;
    }
}
