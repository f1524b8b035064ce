// Stand-in for androidx.core's AccessibilityViewCommand as R8 left it in the Material SideSheetBehavior copy (n = perform).
package s1;

import android.view.View;

public interface d_2 {
    boolean n(View view);
}
