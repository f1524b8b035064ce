/*
 * Provides two shared zero-argument factories: FILTER_ITEMS_FACTORY returns a new FilterFactory,
 * and MAIN_HANDLER_FACTORY returns a new Handler on the main looper. Each invoke creates a new
 * object, so any caching is left to the caller.
 */
package app.filters;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LazyProvider extends Lambda implements Function0 {
    public static final LazyProvider FILTER_ITEMS_FACTORY = new LazyProvider(0);
    public static final LazyProvider MAIN_HANDLER_FACTORY = new LazyProvider(1);
    public final int kind;

    public LazyProvider(int i) {
        super(0);
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new FilterFactory();
            default:
                // Any kind other than 0 gives the main-looper Handler.
                return new Handler(Looper.getMainLooper());
        }
    }
}
