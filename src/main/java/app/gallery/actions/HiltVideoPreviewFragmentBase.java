/*
 * Base for the video preview fragment: it creates its Hilt fragment component on first request and
 * exposes it through a wrapping context and a cloned layout inflater. Attachment builds the
 * wrapper once and runs a one-time step. That step casts the component to
 * VideoPreviewFragmentEntryPoint and this to VideoPreviewFragment, and assigns nothing.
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

import timewarp.timewarpscan.facescanner.ui.saved.VideoPreviewFragment;

public abstract class HiltVideoPreviewFragmentBase extends AnalyticsFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean contextAttached;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards the attach step so it runs once, since either or both onAttach overloads may be
     * called.
     */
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
        // With no base context and contextAttached false, the fragment is not attached, and null
        // is returned.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is passed to d_2.D together with this fragment, and view
        // models obtained here are created with the factory it returns.
        return androidx.camera.extensions.internal.sessionprocessor.d_2.D(this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // Evaluated on the same base context. A false result lets getContext return null after
            // that context is gone.
            this.contextAttached = m0.e_2.k(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // A wrapper built for an earlier activity makes this check fail when the fragment attaches
        // to another one.
        FragmentUtils.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            VideoPreviewFragmentEntryPoint entryPoint = (VideoPreviewFragmentEntryPoint) generatedComponent();
            VideoPreviewFragment fragment = (VideoPreviewFragment) this;
            entryPoint.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            VideoPreviewFragmentEntryPoint entryPoint = (VideoPreviewFragmentEntryPoint) generatedComponent();
            VideoPreviewFragment fragment = (VideoPreviewFragment) this;
            entryPoint.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a context wrapped around the inflater's own one, which ties them
        // to this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
