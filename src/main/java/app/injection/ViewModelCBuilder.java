/*
 * Builds the view-model component. The constructor takes the singleton and retained parents. The
 * SavedStateHandle and ViewModelLifecycle arrive through setters that return the builder, so calls
 * chain in any order before build(), which creates a ViewModelCImpl from the two parents.
 */
package app.injection;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Hilt builder of the view-model component, ViewModelCImpl (written by hand).
 */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public final SingletonComponentImpl singletonImpl;
    public final ActivityRetainedComponentImpl retainedImpl;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(SingletonComponentImpl singletonImpl, ActivityRetainedComponentImpl retainedImpl) {
        this.singletonImpl = singletonImpl;
        this.retainedImpl = retainedImpl;
    }

    /**
     * Stores the handle and returns this builder so the lifecycle setter and build() can follow in
     * one chain.
     */
    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = lifecycle;
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // A new ViewModelCImpl on every call; components built from the same retained parent share
        // it and the singleton.
        return new ViewModelCImpl(this.singletonImpl, this.retainedImpl);
    }
}
