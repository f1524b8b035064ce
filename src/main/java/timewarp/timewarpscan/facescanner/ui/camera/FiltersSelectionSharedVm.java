package timewarp.timewarpscan.facescanner.ui.camera;

import androidx.lifecycle.ViewModel;

import app.camera.callbacks.NamedEvent;

import events.Events;

public final class FiltersSelectionSharedVm extends ViewModel {
    /**
     * Posts one NamedEvent each time an instance is created.
     */
    public FiltersSelectionSharedVm() {
        Events.post(new NamedEvent());
    }
}
