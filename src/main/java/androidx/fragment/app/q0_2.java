package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import timewarp.timewarpscan.facescanner.ui.camera.CameraFragment;

/**
 * The screens' back-press callback; kind picks the screen (6: camera, which leaves as its back button
 * does). A kind without its own case hands the press on to the next callback or the activity.
 */
public final class q0_2 extends OnBackPressedCallback {
    public final Object target;
    public final int kind;

    public q0_2(Object target, int kind) {
        super(true);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        switch (kind) {
            case 6:
                ((CameraFragment) target).handlePrimaryClick();
                break;
            default:
                setEnabled(false);
                ((Fragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
