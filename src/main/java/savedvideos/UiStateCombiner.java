/*
 * Merges the latest video list, loading flag and empty flag into one SavedVideosUiState each time
 * the combining flow calls it, following Kotlin's suspend-lambda protocol.
 */
package savedvideos;

import java.util.List;

import app.gallery.actions.SavedVideosUiState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

/** Combine step of VideosViewModel: (videos, loading, empty) → SavedVideosUiState. */
public final class UiStateCombiner extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public List videos;
    public boolean loading;
    public boolean empty;

    public UiStateCombiner(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object videos, Object loading, Object empty, Object continuation) {
        // A new instance is made for every call to hold the three arguments, so separate combine
        // calls never share these fields.
        UiStateCombiner step = new UiStateCombiner(4, (Continuation) continuation);
        step.videos = (List) videos;
        // Unboxing happens here, so a null loading or empty value throws a NullPointerException.
        step.loading = (Boolean) loading;
        step.empty = (Boolean) empty;
        return step.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return new SavedVideosUiState(videos, loading, empty);
    }
}
