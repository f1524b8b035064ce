// Stand-in name: p8.BaseBottomSheet is the minified name of Material's BottomSheetDialogFragment,
// the base of the app's bottom sheets (ExitDialog, SwitchFiltersBottomSheet).
package p8;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BaseBottomSheet extends BottomSheetDialogFragment {
}
