/*
 * Base fragment for dependency injection. It builds its generated component lazily and hands out a
 * wrapped context. onAttach creates the context wrapper first and then touches the component once,
 * guarded by injected. getContext and onGetLayoutInflater both expose the wrapper so that views
 * and callers see the component-aware context.
 */
package app.singleimage;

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

/**
 * Fragment base that creates its generated component on first use and wraps its context.
 */
public abstract class HiltFragment extends AnalyticsFragment implements GeneratedComponentManager<Object> {

  /**
   * Volatile so that the double-checked locking in generatedComponent publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  public ContextWrapper componentContext;

  public boolean contextInitialized;

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: only the first caller builds the manager under lock, and later calls
    // skip the lock.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null before attach, as the platform does, unless the wrapper was already set up with
    // contextInitialized true.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a context wrapper so that inflated views get this fragment's
    // component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);

    ensureComponentContext();
    // The flag limits the component access to the first attach. The cast throws ClassCastException
    // if the component is not a HiltComponentHolder.
    if (!injected) {
      injected = true;
      ((HiltComponentHolder) generatedComponent()).getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    // A retained fragment re-attached to a new activity would keep a wrapper around the old one,
    // so this fails fast instead.
    FragmentUtils.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");

    ensureComponentContext();

    if (!injected) {
      injected = true;
      ((HiltComponentHolder) generatedComponent()).getClass();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes this fragment and the superclass factory to d_2.D and returns its result.
    return androidx.camera.extensions.internal.sessionprocessor.d_2.D(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Builds the wrapper only once, from the base context. contextInitialized records m0.e_2.k's
   * result on that context.
   */
  public final void ensureComponentContext() {
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
      contextInitialized = m0.e_2.k(super.getContext());
    }
  }
}
