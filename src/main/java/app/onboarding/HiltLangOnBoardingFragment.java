/*
 * Hilt base class for the language onboarding fragment. It lazily builds one
 * FragmentComponentManager, wraps the host context in a Hilt context wrapper, and hands that
 * wrapper out from getContext and through the layout inflater. Both onAttach overloads call
 * initializeComponent and then run a component lookup guarded by injected, so the lookup happens
 * once per instance. generatedComponent uses double-checked locking on componentLock. Because the
 * wrapper is created only once, the fragment must stay with one activity for its whole lifetime.
 */
package app.onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.injection.AnalyticsFragment;
import util.FragmentUtils;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

import timewarp.timewarpscan.facescanner.onboarding.LangOnBoardingFragment;

/**
 * A boilerplate Hilt-enabled base class for the LangOnBoardingFragment,
 * providing the generated component and view model factory logic
 * that Hilt typically injects.
 */
public abstract class HiltLangOnBoardingFragment
        extends AnalyticsFragment implements GeneratedComponentManager {

    // Implement generated component
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Guards the first creation of generatedComponentManager; because that field is volatile, a
     * thread that skips the lock still sees a fully built manager.
     */
    public final Object componentLock = new Object();
    /**
     * Built once in initializeComponent from the host context and never replaced; getContext
     * returns this wrapper.
     */
    public ContextWrapper componentManager;
    public boolean disableGetContext;
    /**
     * Set before the lookup runs, so a second onAttach call through either overload skips it.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context, null is returned unless the fix flag read in initializeComponent
        // is set; in that case the wrapper is built and returned even while detached.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        } else {
            initializeComponent();
            return componentManager;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return androidx.camera.extensions.internal.sessionprocessor.d_2.D(this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponent() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the same host context at the moment the wrapper is built, so
            // it stays fixed afterwards.
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentManager;
        // Once a wrapper exists it is tied to its first activity. Attaching to a different
        // activity therefore fails here, instead of handing out a context that still points at the
        // old one.
        FragmentUtils.validateState(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        initializeComponent();
        if (!injected) {
            injected = true;
            // Nothing to inject; only the component and fragment types are checked
            LangOnBoardingComponent component =
                    (LangOnBoardingComponent) generatedComponent();
            LangOnBoardingFragment fragment = (LangOnBoardingFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get a Hilt context wrapper around the inflater as
        // their context.
        return base.cloneInContext(FragmentComponentManager.createContextWrapper(base, this));
    }

    @Override
    public final void onAttach(Context context) {
        // Runs the same steps as the Activity overload, but without the same-activity check.
        super.onAttach(context);
        initializeComponent();
        if (!injected) {
            injected = true;
            // Nothing to inject; only the component and fragment types are checked
            LangOnBoardingComponent component =
                    (LangOnBoardingComponent) generatedComponent();
            LangOnBoardingFragment fragment = (LangOnBoardingFragment) this;
        }
    }
}
