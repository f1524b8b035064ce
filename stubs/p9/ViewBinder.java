// Stand-in name: p9.ViewBinder is the minified name of androidx.viewbinding.ViewBindings, which the
// hand-written bindings of ExitDialog, RequestCameraPermsDialog and SwitchFiltersBottomSheet call.
package p9;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewBinder {
    private ViewBinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
