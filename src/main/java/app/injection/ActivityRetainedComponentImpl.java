/*
 * Acts as the activity-retained Hilt component, the scope that outlives single activity instances.
 * It hands out builders for activity components and exposes one retained lifecycle object, which
 * is created lazily on first request and then reused for this component.
 */
package app.injection;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedComponentImpl implements ActivityRetainedComponent, ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    /**
     * Supplies the retained lifecycle object, a RetainedLifecycleImpl, not a builder.
     */
    public final Provider componentBuilderProvider;
    public final SingletonComponentImpl singletonImpl;
    public final ActivityRetainedComponentImpl self = this;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponentImpl) {
        this.singletonImpl = singletonComponentImpl;
        // DoubleCheck memoizes the first get() result, so repeated getActivityRetainedLifecycle
        // calls return the same instance.
        this.componentBuilderProvider = DoubleCheck.provider(new ComponentBuilderProvider());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // A new builder is returned on each call, carrying both the singleton graph and this
        // retained component.
        return new ActivityCBuilder(this.singletonImpl, this);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) this.componentBuilderProvider.get();
    }
}
