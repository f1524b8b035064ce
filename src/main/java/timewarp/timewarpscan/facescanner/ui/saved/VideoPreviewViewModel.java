/*
 * Holds the saved-videos repository and a MutableStateFlow of VideoPreviewUiState that starts from
 * a state built on the o_2.U list. loadVideos hands e_2.m a lambda that runs
 * VideoPreviewModelCoroutine on this view model.
 */
package timewarp.timewarpscan.facescanner.ui.saved;

import androidx.camera.extensions.internal.sessionprocessor.d_2;
import androidx.lifecycle.ViewModel;

import app.gallery.actions.VideoPreviewModelCoroutineKt;
import kotlin.coroutines.Continuation;
import app.gallery.actions.VideoPreviewUiState;

import m0.e_2;

import repository.VideosLocalRepository;

import ne.j0_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import qd.i_2;
import qd.o_2;

public final class VideoPreviewViewModel extends ViewModel {
    public final VideosLocalRepository videosRepository;

    public final MutableStateFlow _previewState;

    public VideoPreviewViewModel(VideosLocalRepository videosLocalRepository) {
        i_2.l(videosLocalRepository, "videosLocalRepository");
        this.videosRepository = videosLocalRepository;

        this._previewState = j0_2.b(new VideoPreviewUiState(o_2.U));
    }

    /**
     * VideoPreviewFragment calls this on every view creation, so it runs once per created view,
     * not once per view model.
     */
    public final void loadVideos() {
        e_2.m(d_2.K(this), null, 0, (scope, cont) -> VideoPreviewModelCoroutineKt.VideoPreviewModelCoroutine(this, (Continuation) cont), 3);
    }
}
