package timewarp.timewarpscan.facescanner.ui.savedImages;

import androidx.lifecycle.ViewModel;

import com.bumptech.glide.c_2;

import java.util.ArrayList;

import ne.j0_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import imagestate.ImagesUiState;

public final class SavedImageViewModel extends ViewModel {
    public final c_2 requestManager;

    public final MutableStateFlow images;

    /**
     * requestManager is stored as given.
     */
    public SavedImageViewModel(c_2 requestManager) {
        this.requestManager = requestManager;
        // Starts IDLE; SavedImageFragment sets LOADING on each onViewCreated.
        this.images = j0_2.b(ImagesUiState.IDLE);
        new ArrayList<>();
    }
}
