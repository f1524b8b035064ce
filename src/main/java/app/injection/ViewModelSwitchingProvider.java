/*
 * Builds one new view model per get() call, choosing which by the id given at construction, and
 * pulls dependencies from the singleton graph or the view-model component. Ids 0, 4 and 6 get a
 * fresh image loader from ViewModelCImpl.provideGlide; 3 and 5 use the shared preferences
 * repository; 7 and 8 share the single videos repository; 1 and 2 take no dependencies. Any other
 * id throws AssertionError.
 */
package app.injection;

import javax.inject.Provider;
import kotlinjvm.Intrinsics;
import prefs.UserPrefsRepository;
import timewarp.timewarpscan.facescanner.ui.MainActivityViewModel;
import timewarp.timewarpscan.facescanner.ui.camera.CameraFragmentViewModel;
import timewarp.timewarpscan.facescanner.ui.camera.CameraPermDialogViewModel;
import timewarp.timewarpscan.facescanner.ui.camera.FiltersSelectionSharedVm;
import timewarp.timewarpscan.facescanner.ui.saved.VideoPreviewViewModel;
import timewarp.timewarpscan.facescanner.ui.saved.VideosViewModel;
import timewarp.timewarpscan.facescanner.ui.savedImages.SavedImageViewModel;
import timewarp.timewarpscan.facescanner.ui.settings.SettingsViewModel;
import timewarp.timewarpscan.facescanner.ui.singleImageView.SingleImageViewerViewModel;
import repository.VideosLocalRepository;

public final class ViewModelSwitchingProvider implements Provider {
    public final SingletonComponentImpl singletonImpl;
    public final ViewModelCImpl viewModelCImpl;
    /**
     * Must be 0 to 8 to match a case in get().
     */
    public final int switchId;

    public ViewModelSwitchingProvider(SingletonComponentImpl singletonComponentImpl, ViewModelCImpl viewModelCImpl, int i10) {
        this.singletonImpl = singletonComponentImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.switchId = i10;
    }

    @Override
    public final Object get() {
        switch (this.switchId) {
            case 0:
                return new CameraFragmentViewModel(ViewModelCImpl.provideGlide(this.viewModelCImpl));
            case 1:
                return new CameraPermDialogViewModel();
            case 2:
                return new FiltersSelectionSharedVm();
            case 3:
                // Fetching the repository here creates the shared preferences repository, and with
                // it the data store, before this view model is built.
                UserPrefsRepository userPrefsRepository = (UserPrefsRepository) this.singletonImpl.userPrefsProvider.get();
                Intrinsics.checkNotNullParameter(userPrefsRepository, "userPrefsRepository");
                return new MainActivityViewModel();
            case 4:
                return new SavedImageViewModel(ViewModelCImpl.provideGlide(this.viewModelCImpl));
            case 5:
                return new SettingsViewModel((UserPrefsRepository) this.singletonImpl.userPrefsProvider.get());
            case 6:
                return new SingleImageViewerViewModel(ViewModelCImpl.provideGlide(this.viewModelCImpl));
            case 7:
                // Both video view models get the same repository instance, because
                // videoRepoProvider is memoized.
                return new VideoPreviewViewModel((VideosLocalRepository) this.singletonImpl.videoRepoProvider.get());
            case 8:
                return new VideosViewModel((VideosLocalRepository) this.singletonImpl.videoRepoProvider.get());
            default:
                // An id outside 0 to 8 means the provider was built with a wrong id; failing fast
                // avoids returning null to Hilt.
                throw new AssertionError(this.switchId);
        }
    }
}
