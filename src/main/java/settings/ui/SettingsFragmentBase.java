/*
 * Provides Hilt injection plumbing for the settings fragment: a lazily created
 * FragmentComponentManager, a wrapped context that getContext returns, and layout inflaters cloned
 * onto that wrapper. Both onAttach overloads build the wrapper through injectOnce and then, once
 * only, take the generated component cast to SettingsFragmentInjector. The default view-model
 * factory is passed through a helper.
 */
package settings.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.injection.AnalyticsFragment;

import timewarp.timewarpscan.facescanner.ui.settings.SettingsFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SettingsFragmentBase extends AnalyticsFragment implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public boolean contextReady;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the check inside the lock stops two threads from creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, when there is no base context and contextReady is false, null is returned
        // without creating the wrapper.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        injectOnce();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return androidx.camera.extensions.internal.sessionprocessor.d_2.D(this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void injectOnce() {
        // The wrapper is built at most once. Later calls, such as a second onAttach, keep the
        // first wrapper and the contextReady value computed at that time.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = m0.e_2.k(super.getContext());
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Fails with the given message when the fragment is attached again to an activity other
        // than the one behind the existing wrapper.
        ad.c_2.o(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectOnce();
        // The injected flag keeps this block to one run even when onAttach is called more than
        // once.
        if (!injected) {
            injected = true;
            SettingsFragmentInjector injector = (SettingsFragmentInjector) generatedComponent();
            SettingsFragment fragment = (SettingsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        injectOnce();
        if (!injected) {
            injected = true;
            SettingsFragmentInjector injector = (SettingsFragmentInjector) generatedComponent();
            SettingsFragment fragment = (SettingsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater onto a component wrapper gives views inflated for this fragment a
        // Hilt-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
