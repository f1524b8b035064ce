package app.onboarding;

import androidx.activity.OnBackPressedCallback;

/**
 * Definitely no F-ing back. Not today
 */
public final class NoOpBackCallback extends OnBackPressedCallback {
    /**
     * Back presses are consumed and ignored while this callback is enabled.
     */
    @Override
    public final void handleOnBackPressed() {
        // nothing
    }

    public NoOpBackCallback (boolean enabled) {
        super(enabled);
    }
}
