package app.injection;

import app.core2.ContextHolder;

import daggerinternal.CachingProvider;
import hiltinternal.GeneratedComponent;
import hiltmanagers.RetainedBuilderEntryPoint;
import hiltsingleton.SingletonEntryPoint;
import injectapi.Provider;

public final class SingletonComponentImpl implements SingletonEntryPoint, RetainedBuilderEntryPoint, GeneratedComponent, AppGeneratedInjector {
    public final ContextHolder appModule;
    public final Provider contextProvider;
    public final SingletonComponentImpl self = this;
    public final Provider userPrefsProvider;
    public final Provider videoRepoProvider;

    /**
     * CachingProvider wraps every binding. Providers read each other only inside get, so the order
     * of assignment here does not matter.
     */
    public SingletonComponentImpl(ContextHolder contextHolder) {
        this.appModule = contextHolder;
        this.contextProvider = CachingProvider.wrap(new DependencyProvider(this, 1));
        this.userPrefsProvider = CachingProvider.wrap(new DependencyProvider(this, 0));
        this.videoRepoProvider = CachingProvider.wrap(new DependencyProvider(this, 2));
    }
}
