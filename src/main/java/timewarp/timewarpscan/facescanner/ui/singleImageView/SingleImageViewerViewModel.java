package timewarp.timewarpscan.facescanner.ui.singleImageView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.io.File;
import java.util.ArrayList;

import app.savedimages.GlideImageLoader;
import app.singleimage.ViewerModelInitCoroutine;
import imagestate.ImageLoadStatus;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import ne.j0_2;

/**
 * The image viewer's pictures: loaded once when the model is made, off the main thread. images holds
 * the last non-empty list, currentPosition the page shown.
 */
public final class SingleImageViewerViewModel extends ViewModel {
    public final GlideImageLoader requestManager;
    public final MutableStateFlow imagesState = j0_2.b(ImageLoadStatus.IDLE);
    public ArrayList<File> images = new ArrayList<>();
    public int currentPosition;

    public SingleImageViewerViewModel(GlideImageLoader requestManager) {
        this.requestManager = requestManager;
        imagesState.setValue(ImageLoadStatus.FETCHING);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ViewerModelInitCoroutine(this, null));
    }
}
