/*
 * Fills the activity's dependencies when onSetup runs. It reaches the singleton component through
 * the generated component, then sets a PreferenceStore built on the application-module context and
 * the repository taken from the singleton provider.
 */
package app.ui.prefs;

import android.content.Context;

import app.injection.LocaleBaseActivity;
import app.injection.SingletonComponentImpl;
import app.injection.ViewModelComponentImpl;
import camera.PreferenceStore;
import prefs.UserPrefsRepository;

import timewarp.timewarpscan.facescanner.ui.MainActivity2;

public abstract class MainActivityInjector extends LocaleBaseActivity {
    public boolean injected = false;

    @Override
    public final void onSetup() {
        // The flag makes later onSetup calls do nothing, so each field is assigned once per
        // instance.
        if (!this.injected) {
            this.injected = true;
            MainActivityGeneratedInjector injector = (MainActivityGeneratedInjector) generatedComponent();
            // A subclass that is not MainActivity2 fails this cast with ClassCastException.
            MainActivity2 activity = (MainActivity2) this;
            SingletonComponentImpl singletonComponent = ((ViewModelComponentImpl) injector).singletonImpl;
            Context context = singletonComponent.appModule.context;
            if (context == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            activity.preferenceStore = new PreferenceStore(context, 1);
            activity.userPrefsRepository = (UserPrefsRepository) singletonComponent.appRepositoryProvider.get();
        }
    }
}
