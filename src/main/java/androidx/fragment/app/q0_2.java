package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import listeners.OnboardingClickListener;
import timewarp.timewarpscan.facescanner.R;
import util.FragmentUtils;

/**
 * The app's back-press callbacks, one kind per screen (the screen registers it while it is shown).
 * Each case below names its screen.
 */
public final class q0_2 extends OnBackPressedCallback {
    public final Object target;
    public final int kind;

    public q0_2(Object target, int kind) {
        super(true);
        this.target = target;
        this.kind = kind;
    }

    /** Unregisters the callback. */
    public final void b() {
        remove();
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.kind) {
            case 2:
                FragmentUtils.navigateSafe(FragmentUtils.findNavController((Fragment) this.target), R.id.premiumOnBoardFragment,
                        new ActionOnlyNavDirections(R.id.action_premiumOnBoardFragment_to_mainFragment));
                return;
            case 3:
                new OnboardingClickListener((Fragment) this.target, 1).onClick(null);
                return;
            case 13: {
                NavController navController = FragmentUtils.findNavController((Fragment) this.target);
                FragmentUtils.navigateSafe(navController, R.id.trendsFragment,
                        new ActionOnlyNavDirections(R.id.action_trendsFragment_to_exitFragment));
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
            default:
                return;
        }
    }
}
