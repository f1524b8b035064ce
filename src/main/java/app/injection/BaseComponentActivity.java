package app.injection;

import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;
import java.util.Set;

import appcompat.AppCompatActivity;
import appcompat.ContextAvailableListener;
import appcompat.DelegateStateProvider;
import hiltbuilders.ViewModelComponentBuilder;
import hiltinternal.GeneratedComponentOwner;
import hiltlifecycle.CameraOptionHandler;
import hiltlifecycle.HiltViewModelFactory;
import hiltlifecycle.ViewModelFactoryEntryPoint;
import hiltmanagers.ActivityComponentManager;
import views.TextViewUtils;

public abstract class BaseComponentActivity extends AppCompatActivity implements GeneratedComponentOwner {
    public volatile ActivityComponentManager activityComponentManager;
    public final Object lock = new Object();

    public BaseComponentActivity() {
        // Runs in the constructor, so the listeners are registered before the context becomes
        // available.
        initializeOnContextAvailable();
    }

    // Registers the AppCompat saved-state provider and the context-available listeners.
    private void initializeOnContextAvailable() {
        // The cast requires every concrete subclass to extend LocaleBaseActivity. Any other
        // subclass fails here with ClassCastException.
        this.savedStateController.registry.registerProvider("androidx:appcompat", new DelegateStateProvider((LocaleBaseActivity) this));
        addContextAvailableListener(new ContextAvailableListener(this, 0));
        addContextAvailableListener(new ContextAvailableListener(this, 1));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field publishes the manager across threads, and
        // only one manager is ever created.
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
        // View models listed in the factory's keys are built by Hilt. All others fall back to the
        // default factory.
        CameraOptionHandler fragmentInjectionModule = ((ViewModelComponentImpl) TextViewUtils.getEntryPoint(this, ViewModelFactoryEntryPoint.class)).buildViewModelFactory();

        return new HiltViewModelFactory((Set) fragmentInjectionModule.keys, Objects.requireNonNull(defaultViewModelProviderFactory), (ViewModelComponentBuilder) fragmentInjectionModule.builder);
    }

    public abstract void onSetup();
}
