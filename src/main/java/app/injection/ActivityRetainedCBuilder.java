/*
 * Builds the activity-retained component. It keeps the singleton parent, takes a
 * SavedStateHandleHolder through a setter that returns the builder for chaining, and build() wraps
 * that singleton parent in a new ActivityRetainedComponentImpl.
 */
package app.injection;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Hilt builder of the activity-retained component (written by hand; no annotation processor runs).
 */
public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final SingletonComponentImpl singletonImpl;
    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedCBuilder(SingletonComponentImpl singletonImpl) {
        this.singletonImpl = singletonImpl;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        this.savedStateHandleHolder = holder;
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        // Every call returns a fresh instance, so two builds give two separate retained components
        // over one singleton parent.
        return new ActivityRetainedComponentImpl(this.singletonImpl);
    }
}
