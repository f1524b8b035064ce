/*
 * Returns a fresh RetainedLifecycleImpl on every get(); ActivityRetainedComponentImpl wraps it in
 * DoubleCheck to keep just one.
 */
package app.injection;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import javax.inject.Provider;

public final class ComponentBuilderProvider implements Provider {
    public ComponentBuilderProvider() {
    }

    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
