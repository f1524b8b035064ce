package app.injection;

import android.app.Application;

import hiltinternal.GeneratedComponent;
import hiltlifecycle.ViewModelProvidersEntryPoint;
import launcher.PremiumLauncher;

/**
 * Holds one switching provider per view model. The providers are created up front, but none builds
 * anything until get is called.
 */
public final class ViewModelCImpl implements ViewModelProvidersEntryPoint, GeneratedComponent {
    public final ViewModelSwitchingProvider cameraFragmentViewModelProvider;
    public final ViewModelSwitchingProvider cameraPermDialogViewModelProvider;
    public final ViewModelSwitchingProvider filtersSelectionSharedVmProvider;
    public final ViewModelSwitchingProvider mainActivityViewModelProvider;
    public final ViewModelSwitchingProvider savedImageViewModelProvider;
    public final ViewModelSwitchingProvider settingsViewModelProvider;
    public final ViewModelSwitchingProvider singleImageViewerViewModelProvider;
    public final SingletonComponentImpl singletonImpl;
    public final ViewModelSwitchingProvider videoPreviewViewModelProvider;
    public final ViewModelSwitchingProvider videosViewModelProvider;

    public ViewModelCImpl(SingletonComponentImpl singletonComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.singletonImpl = singletonComponentImpl;

        // Each id passed here must match its case in ViewModelSwitchingProvider.get. Shifting one
        // would return the wrong view model type under this field.
        this.cameraFragmentViewModelProvider = new ViewModelSwitchingProvider(this.singletonImpl, this, 0);
        this.cameraPermDialogViewModelProvider = new ViewModelSwitchingProvider(this.singletonImpl, this, 1);
        this.filtersSelectionSharedVmProvider = new ViewModelSwitchingProvider(this.singletonImpl, this, 2);
        this.mainActivityViewModelProvider = new ViewModelSwitchingProvider(this.singletonImpl, this, 3);
        this.savedImageViewModelProvider = new ViewModelSwitchingProvider(this.singletonImpl, this, 4);
        this.settingsViewModelProvider = new ViewModelSwitchingProvider(this.singletonImpl, this, 5);
        this.singleImageViewerViewModelProvider = new ViewModelSwitchingProvider(this.singletonImpl, this, 6);
        this.videoPreviewViewModelProvider = new ViewModelSwitchingProvider(this.singletonImpl, this, 7);
        this.videosViewModelProvider = new ViewModelSwitchingProvider(this.singletonImpl, this, 8);
    }

    /**
     * Builds a new instance on every call. It throws if no Application can be resolved from the
     * stored context, matching the non-null provides contract.
     */
    public static app.savedimages.GlideImageLoader provideGlide(ViewModelCImpl viewModelCImpl) {
        Application application = PremiumLauncher.getApplication(viewModelCImpl.singletonImpl.appModule.context);
        if (application == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return new app.savedimages.GlideImageLoader(application);
    }
}
