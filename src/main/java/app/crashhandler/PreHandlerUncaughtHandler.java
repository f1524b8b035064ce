/*
 * Routes coroutine exceptions to the platform's uncaught-exception pre-handler, but only on API
 * levels 26 and 27; on any other level handleException does nothing. The getter for the
 * pre-handler is found once through reflection, and the result of that lookup is kept for later
 * calls, even when the lookup fails.
 */
package app.crashhandler;

import android.os.Build;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class PreHandlerUncaughtHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    /**
     * Holds this object itself until the first lookup, then the getter Method or null. Null also
     * differs from this, so a failed lookup is never retried.
     */
    private volatile Object _preHandler;

    public PreHandlerUncaughtHandler() {
        super(CoroutineExceptionHandler.Key);
        this._preHandler = this;
    }

    // On API 26-27 the exception is forwarded to the platform's uncaught-exception pre-handler,
    // whose getter is looked up once by reflection and cached in _preHandler.
    @Override
    public void handleException(CoroutineContext coroutineContextBase, Throwable e) {
        Method ex;
        Object obj;
        if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28) {
            if (this._preHandler != this) {
                ex = (Method) this._preHandler;
            } else {
                Method method = null;
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    // A getter that is not both public and static can't be called with a null
                    // receiver, so it is treated as absent.
                    if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                        method = null;
                    }
                } catch (Throwable ignored) {
                    method = null;
                }
                this._preHandler = method;
                ex = method;
            }
            if (ex != null) {
                try {
                    // The method is static, so the receiver is null. Errors thrown by the getter
                    // or by access rules are rethrown unchecked.
                    obj = ex.invoke(null, new Object[0]);
                } catch (IllegalAccessException | InvocationTargetException reflective) {
                    throw new RuntimeException(reflective);
                }
            } else {
                obj = null;
            }
            // A null return or one of another type means there is no pre-handler, and the
            // exception is not forwarded.
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = obj instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) obj : null;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), e);
            }
        }
    }
}
