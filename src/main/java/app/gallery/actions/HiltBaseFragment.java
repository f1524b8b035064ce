/*
 * Gives its subclass a Hilt fragment component that is built lazily and at most once. It hands out
 * a context and a layout inflater wrapped by FragmentComponentManager, so views and lookups made
 * through them reach that component. Either onAttach overload builds the wrapped context and then
 * runs the one-time injection step. The injected flag makes that step happen once even when both
 * overloads fire. getContext answers only once a base context exists or contextAttached has been
 * set.
 */
package app.gallery.actions;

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

public abstract class HiltBaseFragment extends AnalyticsFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean contextAttached;
    /**
     * Volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // GeneratedComponentManager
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
        // Before attach, and unless contextAttached was set earlier, there is no context to wrap,
        // so null is returned instead of a wrapper around null.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return androidx.camera.extensions.internal.sessionprocessor.d_2.D(this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        // Runs once: the first wrapper is kept for the fragment's lifetime. That is why
        // onAttach(Activity) rejects a second attach to a different activity.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // Stores what m0.e_2.k reports for the base context; getContext consults this flag
            // when the base context is later null.
            this.contextAttached = m0.e_2.k(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        FragmentUtils.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The casts throw ClassCastException if the component or this fragment has another
            // type. Nothing is assigned to the fragment.
            PlayVideoComponent component = (PlayVideoComponent) generatedComponent();
            PlayVideoFragmentEntryPoint fragment = (PlayVideoFragmentEntryPoint) this;
            component.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            PlayVideoComponent component = (PlayVideoComponent) generatedComponent();
            PlayVideoFragmentEntryPoint fragment = (PlayVideoFragmentEntryPoint) this;
            component.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
