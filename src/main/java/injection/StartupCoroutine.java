package injection;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

import timewarp.timewarpscan.facescanner.App;

/**
 * Startup work that App.onCreate launches on the IO dispatcher: reads the stored user settings once,
 * so that the DataStore file is loaded off the main thread before the activity collects it.
 */
public final class StartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final App app;
    public int label;

    public StartupCoroutine(App app, Continuation completion) {
        super(2, completion);
        this.app = app;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StartupCoroutine(this.app, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StartupCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            Object first = FlowKt.firstOrNull(this.app.userPrefsRepository.getDarkMode(), this);
            if (first == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return first;
            }
        }
        return Unit.INSTANCE;
    }
}
