/*
 * Coroutine body that starts an image load on a SavedImageViewModel. It hands the view model's
 * requestManager an ImagesCallback with id 0, so the results land in the view model's images
 * LiveData.
 */
package app.savedimages;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import pd.w_2;

import timewarp.timewarpscan.facescanner.ui.savedImages.SavedImageViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ImagesLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SavedImageViewModel $viewModel;

    public ImagesLoadCoroutine(SavedImageViewModel savedImageViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = savedImageViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ImagesLoadCoroutine(this.$viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance through create, runs its body synchronously with Unit and
        // returns Unit.
        ImagesLoadCoroutine coroutine = (ImagesLoadCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, before any load is requested.
        kotlin.ResultKt.throwOnFailure(result);
        SavedImageViewModel savedImageViewModel = this.$viewModel;
        savedImageViewModel.requestManager.loadImages(new ImagesCallback(savedImageViewModel, 0));
        return w_2.a;
    }
}
