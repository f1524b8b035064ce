/*
 * Holds the GlideImageLoader it is given and an images MutableStateFlow that starts at
 * ImageLoadStatus.IDLE; SavedImageFragment sets it to FETCHING and runs viewModelCollector on this
 * view model.
 */
package timewarp.timewarpscan.facescanner.ui.savedImages;

import androidx.lifecycle.ViewModel;

import app.savedimages.GlideImageLoader;

import java.util.ArrayList;

import ne.j0_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import imagestate.ImageLoadStatus;

public final class SavedImageViewModel extends ViewModel {
    public final GlideImageLoader requestManager;

    public final MutableStateFlow images;

    public SavedImageViewModel(GlideImageLoader requestManager) {
        this.requestManager = requestManager;
        this.images = j0_2.b(ImageLoadStatus.IDLE);
        new ArrayList<>();
    }
}
