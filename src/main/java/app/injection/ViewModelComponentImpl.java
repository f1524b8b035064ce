package app.injection;

import camera.CameraHelper;

import collect.ImmutableSet;
import hiltinternal.GeneratedComponent;
import hiltlifecycle.CameraOptionHandler;
import hiltlifecycle.ViewModelFactoryEntryPoint;
import hiltmanagers.FragmentBuilderEntryPoint;
import hostactivity.HostActivityInjector;

public final class ViewModelComponentImpl implements ViewModelFactoryEntryPoint, FragmentBuilderEntryPoint, GeneratedComponent, HostActivityInjector {
    public final ActivityRetainedComponentImpl retainedImpl;
    public final SingletonComponentImpl singletonImpl;
    public final ViewModelComponentImpl self = this;

    public ViewModelComponentImpl(SingletonComponentImpl singletonComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.singletonImpl = singletonComponentImpl;
        this.retainedImpl = activityRetainedComponentImpl;
    }

    @Override
    public final CameraOptionHandler buildViewModelFactory() {
        // The keys are the fully qualified names of the view models that Hilt builds. The array
        // holds the names after the sixth. Any view model added to or renamed in
        // ViewModelSwitchingProvider needs an entry here.
        return new CameraOptionHandler(0, ImmutableSet.of("timewarp.timewarpscan.facescanner.ui.camera.CameraFragmentViewModel", "timewarp.timewarpscan.facescanner.ui.camera.CameraPermDialogViewModel", "timewarp.timewarpscan.facescanner.ui.camera.FiltersSelectionSharedVm", "timewarp.timewarpscan.facescanner.ui.MainActivityViewModel", "timewarp.timewarpscan.facescanner.ui.savedImages.SavedImageViewModel", "timewarp.timewarpscan.facescanner.ui.settings.SettingsViewModel", new String[]{"timewarp.timewarpscan.facescanner.ui.singleImageView.SingleImageViewerViewModel", "timewarp.timewarpscan.facescanner.ui.saved.VideoPreviewViewModel", "timewarp.timewarpscan.facescanner.ui.saved.VideosViewModel"}), new CameraHelper(this.singletonImpl, this.retainedImpl, 0));
    }
}
