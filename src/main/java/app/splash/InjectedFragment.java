/*
 * Base class for the splash fragment that wires Hilt injection into it. One
 * FragmentComponentManager is built lazily, the fragment's context is wrapped once in a
 * component-aware ContextWrapper, and on the first attach ConfigManager is pulled from the
 * activity component into the SplashFragment. getContext, both onAttach overloads and
 * onGetLayoutInflater all go through ensureComponentManager, so the wrapper exists before it is
 * handed out. Because injection casts this to SplashFragment, any other subclass fails with
 * ClassCastException at attach.
 */
package app.splash;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponent;

import config.ConfigManager;

import app.injection.ActivityComponentImpl;

import timewarp.timewarpscan.facescanner.ui.splash.SplashFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectedFragment extends Fragment implements GeneratedComponentManager {
    /**
     * The field must be volatile for double-checked locking. Without it, another thread could see
     * a non-null reference to a FragmentComponentManager that is not fully constructed.
     */
    public volatile FragmentComponentManager generatedComponent;
    /**
     * Guards only the creation of generatedComponent; reads after creation skip the lock.
     */
    public final Object lock = new Object();
    /**
     * Set before the component lookup, so whichever onAttach overload runs second skips injection.
     */
    public boolean injected = false;

    // Creates the component manager once, using double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (generatedComponent == null) {
            synchronized (lock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }


    /**
     * Built once by ensureComponentManager and kept afterwards; getContext returns this wrapper
     * instead of the base context.
     */
    public ContextWrapper componentManager;
    /**
     * Holds the result of m0.e_2.k on the base context, taken when the wrapper is built;
     * getContext checks it when the base context is gone.
     */
    public boolean contextReady;

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and contextReady is false; otherwise it
        // returns the wrapper, building it if needed.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            ensureComponentManager();
            return componentManager;
        }
    }

    /**
     * Only the first call builds the wrapper and sets contextReady; later calls, including those
     * after a re-attach, keep the first wrapper.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();

            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = m0.e_2.k(super.getContext());
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentManager;
        // Passes when no wrapper exists yet or the wrapper's activity is the one being attached;
        // otherwise the message goes to ad.c_2.o.
        ad.c_2.o(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            GeneratedComponent component = (GeneratedComponent) this.generatedComponent();
            SplashFragment fragment = (SplashFragment) this;
            // Reaches the singleton component through the activity component and takes
            // ConfigManager from its provider.
            fragment.configManager = (ConfigManager) ((ActivityComponentImpl) component).singletonImpl.configManagerProvider.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return androidx.camera.extensions.internal.sessionprocessor.d_2.D(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each inflation clones the inflater around a new ContextWrapper, so the base inflater is left
        // unchanged.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            GeneratedComponent component = (GeneratedComponent) this.generatedComponent();
            SplashFragment fragment = (SplashFragment) this;
            fragment.configManager = (ConfigManager) ((ActivityComponentImpl) component).singletonImpl.configManagerProvider.get();
        }
    }
}
