/*
 * Provides the Hilt wiring for the feedback fragment. It lazily builds a FragmentComponentManager,
 * wraps the host context and the layout inflater with that manager's context wrapper, and resolves
 * the generated injector the first time the fragment attaches. getContext and both onAttach
 * overloads go through initializeComponentContext, which creates the wrapper only once.
 */
package feedback;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.camera.extensions.internal.sessionprocessor.d_2;
import androidx.lifecycle.ViewModelProvider.Factory;

import dagger.hilt.internal.GeneratedComponentManager;
import ad.c_2;

import app.injection.AnalyticsFragment;

import m0.e_2;

import timewarp.timewarpscan.facescanner.ui.feedback.FeedbackFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class InjectableFeedbackFragment extends AnalyticsFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public boolean disableGetContext;
    /**
     * volatile lets the unlocked null check in generatedComponent see a fully built manager that
     * another thread published.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set on the first attach so the injector lookup runs once even when both onAttach overloads
     * run.
     */
    public boolean injected = false;

    // Creates the component manager once, with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no base context this returns null unless disableGetContext is set. Otherwise
        // callers get the ContextWrapper wrapper, not the host context.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final Factory getDefaultViewModelProviderFactory() {
        return d_2.D(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Built once and reused; later attaches keep the first wrapper, which is why
        // onAttach(Activity) compares its activity against the one found from this wrapper.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = e_2.k(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // A first attach has no wrapper yet, so the condition holds; on later attaches the
        // existing wrapper must lead to the same activity.
        c_2.o(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Only resolves and checks the injector component.
            FeedbackFragment_GeneratedInjector injector = (FeedbackFragment_GeneratedInjector) generatedComponent();
            FeedbackFragment fragment = (FeedbackFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapped context means views inflated for this fragment see
        // the component context, not the plain host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // In androidx, Fragment.onAttach(Context) calls onAttach(Activity) when a host activity
        // exists, so the injected flag keeps the injector step from running twice.
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Only resolves and checks the injector component.
            FeedbackFragment_GeneratedInjector injector = (FeedbackFragment_GeneratedInjector) generatedComponent();
            FeedbackFragment fragment = (FeedbackFragment) this;
            injector.getClass();
        }
    }
}
