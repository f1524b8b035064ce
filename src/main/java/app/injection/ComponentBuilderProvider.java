package app.injection;

import hiltlifecycle.RetainedLifecycleImpl;
import injectapi.Provider;

/**
 * Returns a new instance per call. ActivityRetainedComponentImpl wraps it for caching.
 */
public final class ComponentBuilderProvider implements Provider {
    public ComponentBuilderProvider() {
    }

    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
