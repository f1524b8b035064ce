package app.savedimages;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m1_2;

import app.injection.AnalyticsFragment;

import timewarp.timewarpscan.facescanner.ui.savedImages.SavedImageFragment;

import yc.g_2;
import yc.i_2;

public abstract class HiltFragmentBase extends AnalyticsFragment implements ad.b_2 {
    public i_2 context;
    public boolean contextCreated;
    public volatile g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object b() {
        // Double-checked locking; the volatile field lets a second thread see a fully built g_2.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new g_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the host context is gone and contextCreated is false.
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        initContext();
        return this.context;
    }

    @Override
    public final m1_2 getDefaultViewModelProviderFactory() {
        return androidx.camera.extensions.internal.sessionprocessor.d_2.D(this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        // Created once; later calls keep the first wrapper even if the host context changes.
        if (this.context == null) {
            this.context = new i_2(super.getContext(), this);
            this.contextCreated = m0.e_2.k(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        i_2 componentContextWrapper = this.context;
        boolean sameActivity = true;
        if (componentContextWrapper != null) {
            // A different activity fails the ad.c_2.o check with the message below.
            if (g_2.c(componentContextWrapper) != activity) {
                sameActivity = false;
            }
        }
        ad.c_2.o(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        // The flag is shared by both onAttach overloads, so the casts below run once per instance.
        if (!this.injected) {
            this.injected = true;
            // The component has nothing to inject; only the casts are checked.
            FragmentComponent component = (FragmentComponent) b();
            // Throws ClassCastException if the concrete fragment is not a SavedImageFragment.
            SavedImageFragment savedImageFragment = (SavedImageFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated here get a fresh i_2 around the parent inflater.
        return inflater.cloneInContext(new i_2(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!this.injected) {
            this.injected = true;
            FragmentComponent component = (FragmentComponent) b();
            SavedImageFragment savedImageFragment = (SavedImageFragment) this;
            component.getClass();
        }
    }
}
