package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;

import util.FragmentUtils;

/**
 * A screen's back-press callback, by kind (13 Trends: back goes to the previous destination).
 * Registered with the view lifecycle in onResume; b() removes it in onPause.
 */
public final class q0_2 extends OnBackPressedCallback {
    private final Fragment fragment;
    private final int kind;

    public q0_2(Fragment fragment, int kind) {
        super(true);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        NavController navController = FragmentUtils.findNavController(fragment);
        if (navController != null) {
            navController.popBackStack();
        }
    }

    public void b() {
        remove();
    }
}
