package listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import androidx.camera.extensions.internal.sessionprocessor.d_2;

import kotlin.Unit;

import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.ui.MainActivity2;
import timewarp.timewarpscan.facescanner.ui.main.MainFragment;

/**
 * Camera button of the home shell (kind 11): opens the camera when the permissions are held,
 * otherwise asks for them and opens the camera once they are granted.
 */
public final class FabClickListener implements View.OnClickListener {
    public final MainFragment fragment;
    public final int kind;

    public FabClickListener(MainFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = this.fragment.getActivity();
        if (activity == null) {
            return;
        }
        if (d_2.e(activity)) {
            openCamera();
        } else if (activity instanceof MainActivity2) {
            ((MainActivity2) activity).requestMediaPermission(granted -> {
                if (granted) {
                    openCamera();
                }
                return Unit.INSTANCE;
            });
        }
    }

    private void openCamera() {
        if (this.fragment.isAdded()) {
            this.fragment.getNavController().navigate(R.id.cameraFragment, null, null);
        }
    }
}
