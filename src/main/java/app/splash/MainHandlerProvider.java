package app.splash;

import android.os.Handler;
import android.os.Looper;

import be.k_2;

public final class MainHandlerProvider extends k_2 implements ae.a_2 {
    public static final MainHandlerProvider INSTANCE = new MainHandlerProvider(0);

    @Override
    public final Object invoke() {
        // Every call returns a new main-looper Handler. Callers must keep one to reuse it.
        return new Handler(Looper.getMainLooper());
    }

    public MainHandlerProvider(int arity) {
        super(arity);
    }

}
