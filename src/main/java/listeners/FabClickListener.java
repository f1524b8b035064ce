package listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import androidx.camera.extensions.internal.sessionprocessor.d_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;

import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.ui.MainActivity2;
import timewarp.timewarpscan.facescanner.ui.camera.CameraPermDialogViewModel;
import timewarp.timewarpscan.facescanner.ui.main.MainFragment;
import views.TextViewUtils;

/**
 * Camera button of the home shell (kind 11): opens the camera when the permissions are held,
 * otherwise opens the camera-permission dialog, and the camera once the dialog answers "yes".
 */
public final class FabClickListener implements View.OnClickListener, FlowCollector {
    public final MainFragment fragment;
    public final int kind;
    /** Collects the dialog's answers for this view, from the first dialog it opens. */
    private Job dialogAnswers;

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
            if (dialogAnswers == null) {
                CameraPermDialogViewModel viewModel = ((MainActivity2) activity).getCameraPermViewModel();
                dialogAnswers = m0.e_2.m(TextViewUtils.getLifecycleScope(fragment.getViewLifecycleOwner()), null, 0,
                        (scope, continuation) -> viewModel.events.collect(this, (Continuation) continuation), 3);
            }
            this.fragment.getNavController().navigate(R.id.requestCameraPermsDialog, null, null);
        }
    }

    /** The dialog's answer: "yes" once all permissions are granted, "no" when it closes without. */
    @Override
    public final Object emit(Object answer, Continuation continuation) {
        if ("yes".equals(answer)) {
            openCamera();
        }
        return Unit.INSTANCE;
    }

    private void openCamera() {
        if (this.fragment.isAdded()) {
            this.fragment.getNavController().navigate(R.id.cameraFragment, null, null);
        }
    }
}
