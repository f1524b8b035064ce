/*
 * Callback given to the interstitial manager that navigates the viewer back once the ad step
 * finishes.
 */
package app.singleimage;

import kotlin.Unit;
import checks.Checks;
import util.FragmentUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;

import timewarp.timewarpscan.facescanner.ui.singleImageView.SingleImageViewerFragment;

public final class NavigateUpCallback extends Lambda implements Function1 {
    public final SingleImageViewerFragment fragment;

    public NavigateUpCallback(SingleImageViewerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Checks.checkParameter((String) obj, "it");
        NavController fragController = FragmentUtils.findNavController(this.fragment);
        if (fragController != null) {
            fragController.navigateUp();
        }
        return Unit.INSTANCE;
    }
}
