/*
 * Acts as Hilt's view-model component: it maps each Hilt view-model class to the provider that
 * creates it, and supplies the image loader some of those view models take. The constructor makes
 * nine ViewModelSwitchingProviders with ids 0 to 8, each tied to this component and the singleton
 * graph. None is wrapped in DoubleCheck, so each get() builds a new view model.
 * getHiltViewModelMap keys them by fully qualified class name; LazyClassKeyMap matches Class
 * lookups against those names, so the classes need not be loaded to build the map.
 */
package app.injection;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

public final class ViewModelCImpl implements ViewModelComponent, ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * Each provider field pairs with one id in ViewModelSwitchingProvider.get; the name shows
     * which view model that id builds.
     */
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

        // Ids must match the switch in ViewModelSwitchingProvider.get: id 0 builds the camera
        // fragment view model and 8 the videos view model.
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
     * Called anew on every get() for ids 0, 4 and 6, so each of those view models receives its own
     * loader built on the Application.
     */
    public static app.savedimages.GlideImageLoader provideGlide(ViewModelCImpl viewModelCImpl) {
        // Contexts.getApplication unwraps the module's context to its Application; a null result
        // fails with Dagger's non-nullable @Provides message.
        Application application = Contexts.getApplication(viewModelCImpl.singletonImpl.appModule.context);
        if (application == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return new app.savedimages.GlideImageLoader(application);
    }

    @Override
    public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // Keys must be the exact fully qualified class names; a renamed class whose entry is not
        // updated stays unmapped, and Hilt cannot create it.
        Map<String, Provider<ViewModel>> map = new HashMap<>();
        map.put("timewarp.timewarpscan.facescanner.ui.camera.CameraFragmentViewModel", (Provider) this.cameraFragmentViewModelProvider);
        map.put("timewarp.timewarpscan.facescanner.ui.camera.CameraPermDialogViewModel", (Provider) this.cameraPermDialogViewModelProvider);
        map.put("timewarp.timewarpscan.facescanner.ui.camera.FiltersSelectionSharedVm", (Provider) this.filtersSelectionSharedVmProvider);
        map.put("timewarp.timewarpscan.facescanner.ui.MainActivityViewModel", (Provider) this.mainActivityViewModelProvider);
        map.put("timewarp.timewarpscan.facescanner.ui.savedImages.SavedImageViewModel", (Provider) this.savedImageViewModelProvider);
        map.put("timewarp.timewarpscan.facescanner.ui.settings.SettingsViewModel", (Provider) this.settingsViewModelProvider);
        map.put("timewarp.timewarpscan.facescanner.ui.singleImageView.SingleImageViewerViewModel", (Provider) this.singleImageViewerViewModelProvider);
        map.put("timewarp.timewarpscan.facescanner.ui.saved.VideoPreviewViewModel", (Provider) this.videoPreviewViewModelProvider);
        map.put("timewarp.timewarpscan.facescanner.ui.saved.VideosViewModel", (Provider) this.videosViewModelProvider);
        // The wrapper lets Hilt look providers up by Class while the map stays keyed by strings.
        return LazyClassKeyMap.of(map);
    }

    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // No assisted factories are registered, so Hilt creates every view model here through the
        // provider map.
        return Collections.emptyMap();
    }
}
