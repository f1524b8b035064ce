/*
 * Exposes pagedVideos, a StateFlow made by combining three MutableStateFlows (videos, a local flag
 * flow and isEmpty) through UiStateCombiner and sharing the result with stateIn. Until the
 * combined flow emits, readers see SavedVideosUiState(o_2.U list, false, false). loadVideos hands
 * e_2.m a lambda that runs VideosModelCoroutine on this view model; whatever it writes to videos
 * or isEmpty reaches pagedVideos through combine.
 */
package timewarp.timewarpscan.facescanner.ui.saved;

import androidx.camera.extensions.internal.sessionprocessor.d_2;
import androidx.lifecycle.ViewModel;

import app.gallery.actions.SavedVideosUiState;
import app.gallery.actions.VideosModelCoroutineKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import ne.j0_2;
import qd.i_2;
import qd.o_2;
import java.util.List;
import repository.VideosLocalRepository;
import savedvideos.UiStateCombiner;

public final class VideosViewModel extends ViewModel {
    public final VideosLocalRepository videosRepository;

    public final MutableStateFlow videos;
    public final MutableStateFlow isEmpty;
    public final StateFlow pagedVideos;

    public VideosViewModel(VideosLocalRepository videosLocalRepository) {
        i_2.l(videosLocalRepository, "videosLocalRepository");
        this.videosRepository = videosLocalRepository;

        List emptyList = o_2.U;
        this.videos = j0_2.b(emptyList);
        Boolean false_ = Boolean.FALSE;
        MutableStateFlow flagFlow = j0_2.b(false_);
        this.isEmpty = j0_2.b(false_);
        UiStateCombiner combiner = new UiStateCombiner(4, null);
        SavedVideosUiState savedVideosUiState = new SavedVideosUiState(emptyList, false, false);
        // UiStateCombiner receives the inputs in the order videos, flagFlow, isEmpty.
        // WhileSubscribed(5000, Long.MAX_VALUE) keeps the upstream running for five seconds after
        // the last collector leaves and never resets the cached value.
        this.pagedVideos = FlowKt.stateIn(FlowKt.combine(this.videos, flagFlow, this.isEmpty, combiner), d_2.K(this),
                SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), savedVideosUiState);
    }

    public final void loadVideos() {
        m0.e_2.m(d_2.K(this), null, 0, (scope, cont) -> VideosModelCoroutineKt.VideosModelCoroutine(this, (Continuation) cont), 3);
    }
}
