/*
 * Application base that owns the app-wide Hilt component and runs one-time startup work before the
 * platform's own onCreate. On first onCreate it fetches the singleton component, stores the
 * user-preferences repository on the App instance and creates a preference store for the
 * application context. A null context from the module stops startup with Dagger's standard
 * message.
 */
package app.injection;

import android.app.Application;
import android.content.Context;

import camera.PreferenceStore;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import lambdas.SupplierLambda;
import prefs.UserPrefsRepository;
import timewarp.timewarpscan.facescanner.App;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
    /**
     * The manager builds the singleton component from the supplier on the first generatedComponent
     * call and returns that same instance afterwards.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new SupplierLambda(this, 12));
    public boolean initialized = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        try {
            // Guards against repeating setup if onCreate is invoked again on the same instance.
            if (!this.initialized) {
                this.initialized = true;
                // The casts require the component to be SingletonComponentImpl and this object to
                // be an App; otherwise a ClassCastException ends startup.
                SingletonComponentImpl component = (SingletonComponentImpl) (AppGeneratedInjector) this.componentManager.generatedComponent();
                ((App) this).userPrefsRepository = (UserPrefsRepository) component.userPrefsProvider.get();
                Context context = component.appModule.context;
                if (context == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                new PreferenceStore(context, 1);
            }
            super.onCreate();
        } catch (Throwable th) {

            // Any throwable, checked or not, is rethrown unchanged instead of wrapped, so crash
            // reports keep the original cause.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
