/*
 * Switching provider for the app-wide bindings: each instance holds a numeric id and the singleton
 * component, and get() builds the object that id selects. The singleton component wraps every
 * instance in DoubleCheck, so each binding is built at most once per component. Unknown ids fail
 * with AssertionError instead of returning null.
 */
package app.injection;

import android.content.Context;

import androidx.datastore.core.DataStore;

import billing.BillingManager;
import config.ConfigManager;
import datastore.DataStoreDelegates;
import javax.inject.Provider;
import kotlin.reflect.KProperty;
import prefs.UserPrefsRepository;
import repository.VideosLocalRepository;

public final class DependencyProvider implements Provider {
    public final SingletonComponentImpl singletonImpl;
    public final int switchId;

    public DependencyProvider(SingletonComponentImpl singletonComponentImpl, int i10) {
        this.singletonImpl = singletonComponentImpl;
        this.switchId = i10;
    }

    @Override
    public final Object get() {
        // Switch ids: 0 builds the preferences repository, 1 the data store for the app context,
        // 2 a new videos repository, 3 the config manager and 4 the billing helper. Other ids
        // throw AssertionError.
        int i10 = this.switchId;
        if (i10 == 3) {
            return new ConfigManager();
        }
        if (i10 == 4) {
            return new BillingManager(this.singletonImpl.appModule.context);
        }
        if (i10 != 0) {
            if (i10 != 1) {
                if (i10 == 2) {
                    return new VideosLocalRepository();
                }
                throw new AssertionError(i10);
            }
            // The data store needs the application context from the module; a null context fails
            // with the message Dagger uses for non-nullable @Provides methods.
            Context context = this.singletonImpl.appModule.context;
            if (context == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            // The first delegated property is the key under which the preferences delegate
            // resolves its store for this context.
            KProperty property = DataStoreDelegates.delegates[0];
            return DataStoreDelegates.preferencesDataStore.getValue(context, property);
        }
        // Id 0 depends on id 1: contextProvider in the singleton component is the memoized id-1
        // data store, so the repository is built on that shared store.
        return new UserPrefsRepository((DataStore) this.singletonImpl.contextProvider.get());
    }
}
