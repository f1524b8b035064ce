/*
 * A ViewModel with no fields or methods. Its constructor only creates a MutableLiveData wrapping a
 * fresh NamedEvent.
 */
package timewarp.timewarpscan.facescanner.ui.camera;

import androidx.lifecycle.ViewModel;

import app.camera.callbacks.NamedEvent;

import androidx.lifecycle.MutableLiveData;

public final class FiltersSelectionSharedVm extends ViewModel {
    public FiltersSelectionSharedVm() {
        new MutableLiveData<>(new NamedEvent());
    }
}
