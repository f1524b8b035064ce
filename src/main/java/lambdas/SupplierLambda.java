package lambdas;

import app.core2.ContextHolder;
import app.injection.BaseApplication;
import app.injection.SingletonComponentImpl;

import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * The application's component supplier (Hilt generates it as a lambda): builds the singleton
 * component around the application context.
 */
public final class SupplierLambda implements ComponentSupplier {
    public final BaseApplication application;
    public final int kind;

    public SupplierLambda(BaseApplication application, int kind) {
        this.application = application;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new SingletonComponentImpl(new ContextHolder(this.application));
    }
}
