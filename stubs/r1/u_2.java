// Stand-in name: R8 short name for androidx.core OnApplyWindowInsetsListener as MultiModeDispatcher implements it.
package r1;

import android.view.View;

public interface u_2 {
    k2_2 f(View view, k2_2 insets);
}
