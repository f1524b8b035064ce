/*
 * Base for the video player fragment; it lazily builds its Hilt fragment component and supplies it
 * through wrapped contexts and inflaters. Once attached, injectFragment fills the subclass's
 * callback with the videos repository from the activity component's singleton graph. For that, the
 * subclass must be PlayVideoFragment and the component an ActivityComponentImpl. Both onAttach
 * overloads call it, and the injected flag limits the work to one run.
 */
package app.gallery.actions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.injection.ActivityComponentImpl;
import dagger.hilt.internal.GeneratedComponent;
import app.injection.AnalyticsFragment;
import util.FragmentUtils;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import repository.VideosLocalRepository;

import timewarp.timewarpscan.facescanner.ui.saved.PlayVideoFragment;

public abstract class HiltPlayVideoFragmentBase extends AnalyticsFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean contextAttached;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock once the volatile manager is
        // set. The second read inside componentLock stops two threads from each creating a
        // manager.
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
        // When the fragment is detached and nothing is recorded in contextAttached, there is no
        // base context to wrap, so null is returned.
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
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextAttached = m0.e_2.k(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injected) {
            // Set before the work, so a second onAttach call, or a failure partway through, never
            // repeats it.
            this.injected = true;
            GeneratedComponent generatedComponent = (GeneratedComponent) generatedComponent();
            PlayVideoFragment fragment = (PlayVideoFragment) this;
            // The repository is taken from the singleton component's provider. A wrong component
            // or fragment type fails here with ClassCastException.
            fragment.callback = (VideosLocalRepository) ((ActivityComponentImpl) generatedComponent).singletonImpl.videosRepositoryProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // componentContext is non-null only after a previous attach. A fragment reattached to a
        // different activity therefore fails this state check instead of keeping a wrapper built
        // for the old one.
        FragmentUtils.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
