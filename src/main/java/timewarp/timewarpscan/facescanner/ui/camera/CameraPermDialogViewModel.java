package timewarp.timewarpscan.facescanner.ui.camera;

import androidx.camera.extensions.internal.sessionprocessor.AndroidHelpers;
import androidx.lifecycle.ViewModel;

import app.camera.callbacks.PermissionDialogCoroutine;

import events.Channel;
import events.Events;

import launcher.ContextUtils;

public final class CameraPermDialogViewModel extends ViewModel {
    public final Channel events = Events.newChannel(0, null, 7);

    /**
     * Posts the event from a coroutine in this ViewModel's scope, so the launch ends when the
     * ViewModel is cleared.
     */
    public final void emitEvent(String event) {
        ContextUtils.launch(AndroidHelpers.getViewModelScope(this), null, 0, new PermissionDialogCoroutine(this, event, null), 3);
    }
}
