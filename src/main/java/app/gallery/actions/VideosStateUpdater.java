/*
 * Suspend lambda that turns each emitted video list into view-model state. create binds the list
 * to a fresh instance, invoke runs that instance's body at once and returns Unit, and
 * invokeSuspend writes to the view model's MutableStateFlows. Each write is a
 * read-then-compareAndSet loop.
 */
package app.gallery.actions;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

import timewarp.timewarpscan.facescanner.ui.saved.VideosViewModel;

/**
 * Coroutine step run for each emitted video list. It writes the result into viewModel.isEmpty and
 * viewModel.videos.
 */
public final class VideosStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The view model whose isEmpty and videos flows this step writes.
     */
    public final VideosViewModel viewModel;

    /**
     * The emitted list set by create; invokeSuspend reads it back as a List.
     */
    public Object latestVideos;

    public VideosStateUpdater(VideosViewModel videosViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = videosViewModel;

    }

    @Override
    public final Continuation create(Object list, Continuation continuation) {

        VideosStateUpdater videosStateUpdater = new VideosStateUpdater(viewModel, continuation);

        videosStateUpdater.latestVideos = list;
        return videosStateUpdater;
    }

    @Override
    public final Object invoke(Object latestVideos, Object continuation) {

        VideosStateUpdater itemData = (VideosStateUpdater) create((List) latestVideos, (Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        itemData.invokeSuspend(unit);
        return unit;

    }

    @Override
    public final Object invokeSuspend(Object obj) {

        // Rethrows if obj carries a failure result, before any state is written.
        ResultKt.throwOnFailure(obj);

        List latestVideos = (List) this.latestVideos;

        // An empty list only sets isEmpty to true and leaves the current videos in place. A
        // non-empty one clears isEmpty and then publishes the list.
        if (latestVideos.isEmpty()) {

            MutableStateFlow loading = viewModel.isEmpty;

            // Retries until no other writer changed the flow between the read and the
            // compareAndSet, so the loop always ends with the flow holding true.
            while (true) {

                Object value = loading.getValue();
                boolean isLoading = ((Boolean) value).booleanValue();

                if (loading.compareAndSet(value, Boolean.TRUE)) break;
            }

        } else {

            MutableStateFlow loading1 = viewModel.isEmpty;

            while (true) {
                Object value = loading1.getValue();
                if (loading1.compareAndSet(value, Boolean.FALSE)) break;
            }

            MutableStateFlow videos = viewModel.videos;

            while (true) {

                Object value = videos.getValue();
                List videosList = (List) value;

                // Same retry pattern as above; the previous list is replaced once the swap
                // succeeds.
                if (videos.compareAndSet(value, latestVideos)) break;
            }

        }

        return pd.w_2.a;
    }
}
