// Stand-in for fragment's FragmentTransitionImpl (R8 short name t1_2): g reads a view's bounds on screen into the epicenter rect.
package androidx.fragment.app;

import android.graphics.Rect;
import android.view.View;

public class t1_2 {
    public static void g(View view, Rect rect) {
        if (view != null && view.isAttachedToWindow()) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            rect.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        }
    }
}
