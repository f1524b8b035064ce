package injection;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;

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
 * so that the DataStore file is loaded off the main thread before the activity collects it, and
 * applies a stored dark-mode choice on the main thread, as the settings switch does.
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
        Object first = result;
        if (this.label == 0) {
            this.label = 1;
            first = FlowKt.firstOrNull(this.app.userPrefsRepository.getDarkMode(), this);
            if (first == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return first;
            }
        }
        // Nothing stored (null) leaves the mode as it is.
        if (first instanceof Boolean) {
            int mode = (Boolean) first ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO;
            new Handler(Looper.getMainLooper()).post(() -> AppCompatDelegate.setDefaultNightMode(mode));
        }
        return Unit.INSTANCE;
    }
}
