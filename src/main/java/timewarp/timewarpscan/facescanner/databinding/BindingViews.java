package timewarp.timewarpscan.facescanner.databinding;

import android.view.View;

/**
 * View lookup shared by the hand-written view bindings.
 */
public final class BindingViews {
    private BindingViews() {
    }

    /** The view with this id under root; throws naming the id when the layout lacks it. */
    public static View require(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
