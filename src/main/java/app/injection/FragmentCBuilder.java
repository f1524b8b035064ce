/*
 * Builds the per-fragment component. The constructor takes the singleton parent and the
 * activity-level ViewModelComponentImpl, fragment() stores the fragment and returns the builder
 * for chaining, and build() creates an ActivityComponentImpl from those two parents.
 */
package app.injection;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Hilt builder of the fragment component, ActivityComponentImpl (written by hand).
 */
public final class FragmentCBuilder implements FragmentComponentBuilder {
    public final SingletonComponentImpl singletonImpl;
    public final ViewModelComponentImpl activityImpl;
    public Fragment fragment;

    public FragmentCBuilder(SingletonComponentImpl singletonImpl, ViewModelComponentImpl activityImpl) {
        this.singletonImpl = singletonImpl;
        this.activityImpl = activityImpl;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public FragmentComponent build() {
        // Each call creates a new component, so fragments built from the same activity share its
        // activity-level parent.
        return new ActivityComponentImpl(this.singletonImpl, this.activityImpl);
    }
}
