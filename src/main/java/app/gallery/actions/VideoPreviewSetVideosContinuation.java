/*
 * Publishes each emitted list of videos as a new VideoPreviewUiState in the view model's
 * _previewState flow. create stores the emission in value on a fresh instance, invoke runs it, and
 * invokeSuspend swaps the state with a compare-and-set loop.
 */
package app.gallery.actions;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import timewarp.timewarpscan.facescanner.ui.saved.VideoPreviewViewModel;
import kotlin.Unit;

public final class VideoPreviewSetVideosContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final VideoPreviewViewModel viewModel;
    public Object value;

    public VideoPreviewSetVideosContinuation(VideoPreviewViewModel videoPreviewViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = videoPreviewViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        VideoPreviewSetVideosContinuation videoPreviewSetVideosContinuation = new VideoPreviewSetVideosContinuation(this.viewModel, continuation);
        videoPreviewSetVideosContinuation.value = obj;
        return videoPreviewSetVideosContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VideoPreviewSetVideosContinuation) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List list = (List) this.value;
        VideoPreviewViewModel videoPreviewViewModel = this.viewModel;
        // Retry until the new state replaces the current one atomically
        while (true) {
            // The flow is read again on each pass. If another caller writes a value between the
            // read and the swap, compareAndSet fails and the loop retries with the newer value.
            MutableStateFlow mutableStateFlow = videoPreviewViewModel._previewState;
            Object value2 = mutableStateFlow.getValue();
            VideoPreviewUiState videoPreviewUiState = (VideoPreviewUiState) value2;
            // MutableStateFlow compares by equals, and VideoPreviewUiState is equal by its list.
            // So handing in an equal list succeeds without collectors seeing a change.
            if (mutableStateFlow.compareAndSet(value2, new VideoPreviewUiState(list))) {
                return Unit.INSTANCE;
            }
        }
    }
}
