/*
 * Coroutine body that starts image loading for the single-image viewer model. Each launch gets a
 * fresh instance through create, and invokeSuspend hands the model's request manager a callback
 * bound to that model.
 */
package app.singleimage;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import app.savedimages.ImagesCallback;

import timewarp.timewarpscan.facescanner.ui.singleImageView.SingleImageViewerViewModel;

public final class ViewerModelInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SingleImageViewerViewModel model;

    public ViewerModelInitCoroutine(SingleImageViewerViewModel model, Continuation continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a new instance per start so that each run has its own continuation.
        return new ViewerModelInitCoroutine(this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the receiver to a CoroutineScope and runs the body once with Unit as the resume
        // value.
        return ((ViewerModelInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure. The body has no suspension points,
        // so it completes in this single step.
        ResultKt.throwOnFailure(obj);

        SingleImageViewerViewModel viewModel = this.model;
        // The ImagesCallback is bound to this model with mode 1, and loadImages reports its result
        // through it.
        ImagesCallback imagesCallback = new ImagesCallback(viewModel, 1);

        viewModel.requestManager.loadImages(imagesCallback);
        return Unit.INSTANCE;
    }
}
