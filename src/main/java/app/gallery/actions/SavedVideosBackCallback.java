package app.gallery.actions;

import androidx.navigation.NavController;
import androidx.activity.OnBackPressedCallback;

public final class SavedVideosBackCallback extends OnBackPressedCallback {

    public final PlayVideoFragmentEntryPoint fragment;

    public SavedVideosBackCallback(PlayVideoFragmentEntryPoint playVideoFragmentEntryPoint) {
        super(true);
        this.fragment = playVideoFragmentEntryPoint;
    }

    /**
     * A back press first leaves selection mode by deselecting everything. Only when no selection
     * is active does it call navigateUp() on the controller, and only if one is found.
     */
    @Override
    public final void handleOnBackPressed() {

        if (fragment.getVideosAdapter().selectionActive) {
            fragment.getVideosAdapter().selectAll(false);

        } else {
            NavController navController = ad.c_2.u(fragment);
            if (navController != null) {
                navController.navigateUp();
            }
        }


    }

}
