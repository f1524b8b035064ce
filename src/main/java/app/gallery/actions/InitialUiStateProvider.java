/*
 * Suspend lambda that ignores its inputs beyond the resume result and produces the starting screen
 * state: a SavedVideosUiState with no video list, not loading and not empty.
 */
package app.gallery.actions;

import kotlin.Function;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class InitialUiStateProvider extends SuspendLambda implements Function<Object> {

    public InitialUiStateProvider(int argumentCount, Continuation completion) {
        super(argumentCount, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        m0.e_2.v(result);

        return new SavedVideosUiState(null, false, false);
    }

}
