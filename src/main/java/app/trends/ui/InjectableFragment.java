/*
 * Base fragment that lazily builds a Hilt fragment component and hands out a context and a layout
 * inflater wrapped around it. Attaching creates the wrapper once through initializeComponent. The
 * first attach, through either onAttach overload, resolves a dependency from the component, and
 * the shared injected flag limits that to one run. The contextAvailable flag lets getContext keep
 * returning the wrapper when no base context is present.
 */
package app.trends.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import util.FragmentUtils;
import config.ConfigManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.injection.ActivityComponentImpl;
import app.injection.AnalyticsFragment;
import android.content.ContextWrapper;
import timewarp.timewarpscan.facescanner.ui.trends.PlayTrendingVideoFragment;

public abstract class InjectableFragment extends AnalyticsFragment implements GeneratedComponentManager {
    public boolean contextAvailable;
    public ContextWrapper componentContext;
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a manager published by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            Object object = componentLock;
            synchronized (object) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and no flag was recorded. Once the flag
        // is set, the wrapper created earlier is returned even without a base context.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initializeComponent();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return androidx.camera.extensions.internal.sessionprocessor.d_2.D(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponent() {
        // Runs once, because later calls keep the first wrapper and flag, so both reflect the
        // first context the fragment saw.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = m0.e_2.k(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes when no wrapper exists yet or the wrapper's activity is this same activity;
        // otherwise checkState receives false with the message.
        boolean bl = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
        FragmentUtils.checkState(bl, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponent();
        if (!injected) {
            injected = true;
            FragmentEntryPoint fragmentEntryPoint = (FragmentEntryPoint)generatedComponent();
            // This cast throws ClassCastException for any subclass that is not
            // PlayTrendingVideoFragment. The cast to ActivityComponentImpl likewise assumes the
            // concrete type of the generated component.
            PlayTrendingVideoFragment fragment = (PlayTrendingVideoFragment) this;
            ActivityComponentImpl activityComponentImpl = (ActivityComponentImpl) fragmentEntryPoint;
            // The resolved dependency is not stored.
            ConfigManager dependencies = (ConfigManager)activityComponentImpl.singletonImpl.provider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a component wrapper, so views it inflates see the component
        // context rather than the plain host context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Does the same one-time injection as the Activity overload but without the re-attach
        // check; the shared injected flag means whichever overload runs first does the work.
        initializeComponent();
        if (!injected) {
            injected = true;
            FragmentEntryPoint fragmentEntryPoint = (FragmentEntryPoint)generatedComponent();
            PlayTrendingVideoFragment fragment = (PlayTrendingVideoFragment) this;
            ActivityComponentImpl activityComponentImpl = (ActivityComponentImpl) fragmentEntryPoint;
            // The resolved dependency is not stored.
            ConfigManager dependencies = (ConfigManager)activityComponentImpl.singletonImpl.provider.get();
        }
    }
}
