/*
 * Supplies a fragment with a lazily created FragmentComponentManager and a component-aware
 * ContextWrapper, so that getContext, layout inflation and the ViewModel factory all go through
 * Hilt's fragment machinery. Either onAttach overload first builds the wrapper through initContext
 * and then requests the generated component once, guarded by the injected flag. The wrapper and
 * the manager are each created on first need and then reused for the fragment's life.
 * componentLock and the volatile field let concurrent first callers share one manager.
 */
package app.savedimages;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider.Factory;

import app.injection.AnalyticsFragment;

import timewarp.timewarpscan.facescanner.ui.savedImages.SavedImageFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragmentBase extends AnalyticsFragment implements GeneratedComponentManager {
    /**
     * Built by initContext and reused afterwards; it stays null until initContext first runs.
     */
    public ContextWrapper context;
    /**
     * Holds the result of m0.e_2.k on the host context, recorded when the wrapper is built. Once
     * this is true, getContext keeps returning the wrapper even after the fragment's own context
     * has gone null.
     */
    public boolean contextCreated;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by the first onAttach of either overload, so the component is fetched at most once per
     * instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking; the volatile field lets a second thread see a fully built FragmentComponentManager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while no wrapper exists yet, because contextCreated is set only after
        // context has been assigned.
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        initContext();
        return this.context;
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return androidx.camera.extensions.internal.sessionprocessor.d_2.D(this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        // The guard keeps one wrapper for the fragment's life, however many times getContext and
        // the onAttach overloads call this.
        if (this.context == null) {
            this.context = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextCreated = m0.e_2.k(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.context;
        // sameActivity stays true on the first attach, when there is no wrapper yet. It is false
        // only if an existing wrapper's activity differs from the new one, and ad.c_2.o receives
        // that flag with the message.
        boolean sameActivity = true;
        if (componentContextWrapper != null) {
            if (FragmentComponentManager.findActivity(componentContextWrapper) != activity) {
                sameActivity = false;
            }
        }
        ad.c_2.o(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injected) {
            this.injected = true;
            // The component has nothing to inject; only the casts are checked.
            FragmentComponent component = (FragmentComponent) generatedComponent();
            SavedImageFragment savedImageFragment = (SavedImageFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated here get a fresh ContextWrapper around the parent inflater.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // The same one-time guard as the Activity overload, but without the activity check.
        if (!this.injected) {
            this.injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            SavedImageFragment savedImageFragment = (SavedImageFragment) this;
            component.getClass();
        }
    }
}
