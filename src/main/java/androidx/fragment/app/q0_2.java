/*
 * Back-press handler shared by many screens. The kind chooses a case, and target is cast to that
 * case's fragment type. Some cases navigate to a fixed screen. Others reuse the screen's own click
 * listener with a null view, so back behaves like that button. The rest navigate up.
 */
package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import app.camera.callbacks.ImagePreviewActionListener;
import app.camera.callbacks.VideoPreviewActionListener;
import app.gallery.actions.SavedMediaClickListener;
import app.gallery.actions.VideoPreviewClickListener;
import listeners.OnboardingClickListener;
import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.ui.camera.AfterCaptureImagePreviewFragment;
import timewarp.timewarpscan.facescanner.ui.camera.AfterCaptureVideoPreviewFragment;
import timewarp.timewarpscan.facescanner.ui.saved.SavedMediaFragment;
import timewarp.timewarpscan.facescanner.ui.saved.VideoPreviewFragment;
import timewarp.timewarpscan.facescanner.ui.savedImages.SavedImageFragment;
import util.FragmentUtils;

/**
 * The app's back-press callbacks, one kind per screen (the screen registers it while it is shown).
 * Each case below names its screen.
 */
public final class q0_2 extends OnBackPressedCallback {
    /**
     * This must be the fragment type that the kind's case casts to, or the cast throws on back.
     */
    public final Object target;
    public final int kind;

    public q0_2(Object target, int kind) {
        // The callback is enabled from the start, so it takes back presses as soon as it is added.
        super(true);
        this.target = target;
        this.kind = kind;
    }

    /** Unregisters the callback. */
    public final void b() {
        // remove() detaches the callback from the dispatcher it was added to.
        remove();
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.kind) {
            case 2:
                // On premium onboarding, back moves forward to the main screen instead of up. The
                // onboarding id is passed as the expected current destination.
                FragmentUtils.navigateSafe(FragmentUtils.findNavController((Fragment) this.target), R.id.premiumOnBoardFragment,
                        new ActionOnlyNavDirections(R.id.action_premiumOnBoardFragment_to_mainFragment));
                return;
            case 3:
                // On onboarding, back acts like that listener's kind 1, which receives a null
                // view.
                new OnboardingClickListener((Fragment) this.target, 1).onClick(null);
                return;
            case 13: {
                NavController navController = FragmentUtils.findNavController((Fragment) this.target);
                // On trends, back opens the exit screen instead of leaving.
                FragmentUtils.navigateSafe(navController, R.id.trendsFragment,
                        new ActionOnlyNavDirections(R.id.action_trendsFragment_to_exitFragment));
                return;
            }
            case 10: // video preview: as its back button (interstitial, then up)
                new VideoPreviewClickListener((VideoPreviewFragment) this.target, 2).onClick(null);
                return;
            case 11: { // Image tab of My creations: first end a selection, then leave
                SavedImageFragment fragment = (SavedImageFragment) this.target;
                // A null adapter counts as no selection, so back leaves.
                if (fragment.adapter != null && fragment.adapter.isSelectionModeOn) {
                    // The selection is ended through the static SavedMediaFragment.instance, not
                    // through this fragment, so that instance has to be set.
                    new SavedMediaClickListener(SavedMediaFragment.instance, 4).onClick(null);
                } else {
                    NavController navController = FragmentUtils.findNavController(fragment);
                    // With no controller, the press is used up and nothing happens.
                    if (navController != null) {
                        navController.navigateUp();
                    }
                }
                return;
            }
            case 6: // camera
            case 7: // languages
            case 8: // permissions screen
            case 9: { // premium
                NavController navController = FragmentUtils.findNavController((Fragment) this.target);
                if (navController != null) {
                    navController.navigateUp();
                }
                return;
            }
            case 4: // after-capture picture: leave as the toolbar's Up does (the capture is deleted)
                new ImagePreviewActionListener((AfterCaptureImagePreviewFragment) this.target, 2).onClick(null);
                return;
            case 5: // after-capture video: the same
                new VideoPreviewActionListener((AfterCaptureVideoPreviewFragment) this.target, 2).onClick(null);
                return;
            // Any other kind still uses up the press, because the callback stays enabled, and
            // nothing happens.
            default:
                return;
        }
    }
}
