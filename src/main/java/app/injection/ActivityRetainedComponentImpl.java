package app.injection;

import daggerinternal.CachingProvider;
import hiltcomponents.RetainedComponent;
import hiltinternal.GeneratedComponent;
import hiltmanagers.ActivityBuilderEntryPoint;
import hiltmanagers.RetainedLifecycleEntryPoint;
import injectapi.Provider;

public final class ActivityRetainedComponentImpl implements RetainedComponent, ActivityBuilderEntryPoint, RetainedLifecycleEntryPoint, GeneratedComponent {
    public final Provider componentBuilderProvider;
    public final SingletonComponentImpl singletonImpl;
    public final ActivityRetainedComponentImpl self = this;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponentImpl) {
        this.singletonImpl = singletonComponentImpl;
        // CachingProvider wraps this provider so the component hands out one RetainedLifecycleImpl
        // instead of building a new one on every get.
        this.componentBuilderProvider = CachingProvider.wrap(new ComponentBuilderProvider());
    }
}
