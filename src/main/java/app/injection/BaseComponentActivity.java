/*
 * Activity base that lazily creates and caches its Hilt activity component manager and routes
 * default view-model creation through Hilt's activity factory. Subclasses implement onSetup, which
 * the constructor arranges to run once a context becomes available, before onCreate.
 */
package app.injection;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseComponentActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * volatile so the unsynchronized first read in generatedComponent sees a fully constructed
     * manager.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object lock = new Object();

    public BaseComponentActivity() {
        initializeOnContextAvailable();
    }

    // Registers the context-available listener that injects the activity. AppCompatActivity
    // registers its own saved-state provider and delegate listener.
    private void initializeOnContextAvailable() {
        addOnContextAvailableListener(context -> onSetup());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from each creating one.
        if (this.activityComponentManager == null) {
            synchronized (this.lock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory so Hilt view models get injected dependencies while other view
        // models fall back to the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }

    public abstract void onSetup();
}
