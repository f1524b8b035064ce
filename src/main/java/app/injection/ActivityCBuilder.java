/*
 * Builds the per-activity component that the code hands out as an ActivityComponent. The
 * constructor takes the two parent components, activity() stores the activity and returns the
 * builder so calls can chain, and build() makes a ViewModelComponentImpl from the two parents.
 */
package app.injection;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Hilt builder of the activity component, ViewModelComponentImpl (written by hand).
 */
public final class ActivityCBuilder implements ActivityComponentBuilder {
    public final SingletonComponentImpl singletonImpl;
    public final ActivityRetainedComponentImpl retainedImpl;
    public Activity activity;

    public ActivityCBuilder(SingletonComponentImpl singletonImpl, ActivityRetainedComponentImpl retainedImpl) {
        this.singletonImpl = singletonImpl;
        this.retainedImpl = retainedImpl;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public ActivityComponent build() {
        // Each call creates a new component; every component from this builder shares the same
        // singleton and retained parents.
        return new ViewModelComponentImpl(this.singletonImpl, this.retainedImpl);
    }
}
