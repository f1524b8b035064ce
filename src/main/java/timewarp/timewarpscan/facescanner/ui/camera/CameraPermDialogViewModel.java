/*
 * Carries string events through a shared flow with no replay and no extra buffer, so a collector
 * that subscribes late never sees earlier events. emitEvent hands this view model and the string
 * to a PermissionDialogCoroutine.
 */
package timewarp.timewarpscan.facescanner.ui.camera;

import androidx.camera.extensions.internal.sessionprocessor.d_2;
import androidx.lifecycle.ViewModel;

import app.camera.callbacks.PermissionDialogCoroutine;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class CameraPermDialogViewModel extends ViewModel {
    public final MutableSharedFlow<String> events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    public final void emitEvent(String event) {
        m0.e_2.m(d_2.K(this), null, 0, new PermissionDialogCoroutine(this, event, null), 3);
    }
}
