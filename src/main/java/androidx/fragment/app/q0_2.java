package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import timewarp.timewarpscan.facescanner.R;
import util.FragmentUtils;

/**
 * The app's back-press callbacks, one kind per screen (the screen registers it while it is shown).
 * Kind 13: back on the trends tab opens the exit screen; 7 (languages) and 8 (permissions) go up.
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
            case 13: {
                NavController navController = FragmentUtils.findNavController((Fragment) this.target);
                FragmentUtils.navigateSafe(navController, R.id.trendsFragment,
                        new ActionOnlyNavDirections(R.id.action_trendsFragment_to_exitFragment));
                return;
            }
            case 7: // languages
            case 8: { // permissions screen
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
