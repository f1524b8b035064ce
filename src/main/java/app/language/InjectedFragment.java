/*
 * Base fragment that gives LanguagesFragment its Hilt component. The component manager is created
 * lazily in generatedComponent. The first onAttach builds a context wrapper bound to this fragment
 * and fetches the component once. getContext and onGetLayoutInflater then hand out that wrapped
 * context, so lookups and inflated views resolve through it. The wrapper, contextFixNeeded and
 * injected are per-instance state shared by these methods.
 */
package app.language;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.camera.extensions.internal.sessionprocessor.d_2;
import androidx.lifecycle.ViewModelProvider;

import util.FragmentUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.injection.AnalyticsFragment;
import timewarp.timewarpscan.facescanner.ui.language.LanguagesFragment;
import android.content.ContextWrapper;

public abstract class InjectedFragment extends AnalyticsFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that a thread which sees a non-null value at generatedComponent's first,
     * unlocked check also sees the fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Set only by initContextWrapper; while it is false and the base context is null, getContext
     * reports null instead of building a wrapper.
     */
    public boolean contextFixNeeded;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before the first attach the base context is null and contextFixNeeded is still false, so
        // callers get null, as with a detached fragment.
        if (super.getContext() == null && !contextFixNeeded) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        // Built once; later attaches reuse the first wrapper, which is why onAttach(Activity)
        // checks that it still resolves to the same activity.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixNeeded = m0.e_2.k(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper left from an earlier attach must resolve to this same activity; a fragment
        // retained across activities fails here with the given message.
        FragmentUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Inject only once per instance.
        if (!injected) {
            injected = true;
            FragmentComponentEntryPoint entryPoint = (FragmentComponentEntryPoint) generatedComponent();
            // This cast means any subclass other than LanguagesFragment throws ClassCastException
            // on first attach.
            LanguagesFragment fragment = (LanguagesFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Same once-only guard as the Activity overload, so whichever attach callback runs first
        // does the work and the other skips it.
        if (!injected) {
            injected = true;
            FragmentComponentEntryPoint entryPoint = (FragmentComponentEntryPoint) generatedComponent();
            LanguagesFragment fragment = (LanguagesFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a wrapper around the inflater means views inflated by this fragment get a
        // context tied to its component manager.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager with double-checked locking.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Every call goes through the single manager created above.
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d_2.D(this, super.getDefaultViewModelProviderFactory());
    }

}
