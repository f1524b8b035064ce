/*
 * Gives the fragment Hilt component wiring: the attached context is wrapped once in a
 * component-manager wrapper, and getContext returns that wrapper and the layout inflater is cloned
 * into it. The fragment component is built lazily, under a lock, the first time generatedComponent
 * is called. Both onAttach overloads make sure the wrapper exists and fetch the component on the
 * first attach only. That fetch casts the component to CameraFragmentInjector and this to
 * CameraFragment, so any other subclass fails there with ClassCastException.
 */
package app.camera.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.injection.LifecycleAwareFragment;
import timewarp.timewarpscan.facescanner.ui.camera.CameraFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHiltFragment extends LifecycleAwareFragment implements GeneratedComponentManager {
    /**
     * Wrapper around the first attached context; stays null until ensureComponentManager runs and
     * is not replaced after that.
     */
    public ContextWrapper componentManager;
    /**
     * Captured together with the wrapper; getContext returns null only when the base context is
     * null and this is false.
     */
    public boolean injected;
    /**
     * Volatile so the unlocked first check in generatedComponent cannot see a half-built manager.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    public boolean injectedOnAttach = false;

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = m0.e_2.k(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The inner null check under the lock stops two threads that both saw null from each
        // creating a manager.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return androidx.camera.extensions.internal.sessionprocessor.d_2.D(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning into the wrapper gives views inflated by this fragment the same context that
        // getContext returns.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Keeps the component fetch to one run even when both onAttach overloads are called for
        // the same attach.
        if (!this.injectedOnAttach) {
            this.injectedOnAttach = true;
            CameraFragmentInjector injector = (CameraFragmentInjector) generatedComponent();
            CameraFragment cameraFragment = (CameraFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentManager;
        // The condition holds on first attach, when no wrapper exists yet, or when the new
        // activity is the one already wrapped.
        ad.c_2.o(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injectedOnAttach) {
            this.injectedOnAttach = true;
            CameraFragmentInjector injector = (CameraFragmentInjector) generatedComponent();
            CameraFragment cameraFragment = (CameraFragment) this;
            injector.getClass();
        }
    }
}
