/*
 * Builds the app-wide Hilt graph around the application context holder. The constructor creates
 * one memoizing provider per binding, each a DependencyProvider with its own id wrapped in
 * DoubleCheck, so each object is built on first use and shared afterwards; several fields are
 * aliases of the same provider. It is also the parent for activity-retained components, and it
 * answers Hilt's fragment getContext-fix flag.
 */
package app.injection;

import app.core2.ContextHolder;

import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

public final class SingletonComponentImpl implements FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent, AppGeneratedInjector {
    public final ContextHolder appModule;
    public final Provider contextProvider;
    public final SingletonComponentImpl self = this;
    public final Provider userPrefsProvider;
    public final Provider videoRepoProvider;
    public final Provider videosRepositoryProvider;
    public final Provider appRepositoryProvider;
    public final Provider configManagerProvider;
    public final Provider provider;
    public final Provider billingHelperProvider;

    public SingletonComponentImpl(ContextHolder contextHolder) {
        this.appModule = contextHolder;
        // Id 1 yields the preferences data store; the id-0 repository reads it through this field,
        // so both share one store.
        this.contextProvider = DoubleCheck.provider(new DependencyProvider(this, 1));
        this.userPrefsProvider = DoubleCheck.provider(new DependencyProvider(this, 0));
        this.videoRepoProvider = DoubleCheck.provider(new DependencyProvider(this, 2));
        // Alias: both fields return the same repository instance.
        this.videosRepositoryProvider = this.videoRepoProvider;
        // Alias of userPrefsProvider, so both yield one shared UserPrefsRepository.
        this.appRepositoryProvider = this.userPrefsProvider;
        this.configManagerProvider = DoubleCheck.provider(new DependencyProvider(this, 3));
        // Alias of the config manager provider.
        this.provider = this.configManagerProvider;
        this.billingHelperProvider = DoubleCheck.provider(new DependencyProvider(this, 4));
    }

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        // An empty set leaves Hilt's fragment getContext fix at its default setting.
        return Collections.emptySet();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder bound to this singleton graph.
        return new ActivityRetainedCBuilder(this);
    }
}
