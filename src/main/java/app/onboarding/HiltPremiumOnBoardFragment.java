/*
 * Hilt base class for the premium onboarding fragment. It lazily builds one
 * FragmentComponentManager, exposes a Hilt context wrapper through getContext and the layout
 * inflater, and fills the fragment's billing field from the component. Both onAttach overloads
 * call initializeComponent and then injectOnce, whose injected flag limits the billing lookup to
 * one run per instance. The component manager is created under double-checked locking. The wrapper
 * is created only once, so the fragment must stay with one activity.
 */
package app.onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.injection.ActivityComponentImpl;
import app.injection.LifecycleAwareFragment;
import billing.BillingManager;
import util.FragmentUtils;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

import timewarp.timewarpscan.facescanner.onboarding.PremiumOnBoardFragment;

/**
 * The Hilt-linked base class for {@link PremiumOnBoardFragment}.
 */
public abstract class HiltPremiumOnBoardFragment
        extends LifecycleAwareFragment implements GeneratedComponentManager {

    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Lock for the one-time creation of generatedComponentManager; the volatile field lets the
     * unlocked first check see a finished object.
     */
    public final Object componentLock = new Object();

    public ContextWrapper componentManager;
    public boolean disableGetContext;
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
        // Returns null only with no host context while disableGetContext is false. Otherwise it
        // returns the wrapper, and callers may cast the result to ContextWrapper.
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
            // The wrapper and the fix flag both come from the host context of the first call and
            // are not rebuilt later.
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The flag is set before the lookup, so a repeated onAttach call from either overload does not
     * assign billing again.
     */
    public final void injectOnce() {
        if (!injected) {
            injected = true;

            PremiumOnBoardComponent component =
                    (PremiumOnBoardComponent) generatedComponent();

            // Hilt populates the "billing" reference here:
            ((PremiumOnBoardFragment) this).billing =
                    (BillingManager) ((ActivityComponentImpl) component)
                            .singletonImpl.billingHelperProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentManager;
        // A wrapper already tied to a different activity fails this check, because
        // componentManager is never rebuilt for a new host.
        FragmentUtils.validateState(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        initializeComponent();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the cloned inflater get, as their context, a Hilt wrapper built
        // around the inflater, not the componentManager wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same steps as the Activity overload, minus the same-activity check.
        initializeComponent();
        injectOnce();
    }
}
