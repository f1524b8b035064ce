package app.camera.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.injection.LifecycleAwareFragment;
import timewarp.timewarpscan.facescanner.ui.camera.CameraFragment;

/**
 * Holds the fragment's component state. The component holder is built lazily and injection happens
 * once per instance, on whichever onAttach overload runs first.
 */
public abstract class BaseHiltFragment extends LifecycleAwareFragment implements ad.b_2 {
    public yc.i_2 componentManager;
    public boolean injected;
    public volatile yc.g_2 componentHolder;
    public final Object componentLock = new Object();
    public boolean injectedOnAttach = false;

    /**
     * Built only once, from the base fragment context. The injected flag is taken from that same
     * context at that moment.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new yc.i_2(super.getContext(), this);
            this.injected = m0.e_2.k(super.getContext());
        }
    }

    @Override
    public final Object b() {
        // Double-checked locking. componentHolder is volatile so a holder built on one thread is
        // fully visible to the unlocked check on another.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new yc.g_2(this);
                }
            }
        }
        return this.componentHolder.b();
    }

    @Override
    public final Context getContext() {
        // With no base context and no injection, this returns null rather than building a wrapper
        // around a null context.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return androidx.camera.extensions.internal.sessionprocessor.d_2.D(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned so views inflated for this fragment get the wrapping context
        // instead of the plain one.
        return onGetLayoutInflater.cloneInContext(new yc.i_2(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // injectedOnAttach makes the injection block run once even if both onAttach overloads are
        // called.
        if (!this.injectedOnAttach) {
            this.injectedOnAttach = true;
            // b() must yield a CameraFragmentInjector and this must be a CameraFragment, or attach
            // fails with ClassCastException.
            CameraFragmentInjector injector = (CameraFragmentInjector) b();
            CameraFragment cameraFragment = (CameraFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        yc.i_2 componentContextWrapper = this.componentManager;
        // An existing component manager must wrap this same activity. Reattaching to a different
        // one fails this check.
        ad.c_2.o(componentContextWrapper == null || yc.g_2.c(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injectedOnAttach) {
            this.injectedOnAttach = true;
            CameraFragmentInjector injector = (CameraFragmentInjector) b();
            CameraFragment cameraFragment = (CameraFragment) this;
            injector.getClass();
        }
    }
}
