// Stand-in for androidx.core ViewCompat's private static view map (core; private there), read by the
// fragment-transition copy in MultiLambda.
package viewsupport;

import java.util.WeakHashMap;

public final class ViewCompatState {
    public static final WeakHashMap<Object, Object> weakViews = new WeakHashMap<>();

    private ViewCompatState() {
    }
}
