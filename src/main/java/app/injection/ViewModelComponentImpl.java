/*
 * Acts as the activity-level Hilt component: it implements Hilt's ActivityComponent and the
 * host-activity injector interfaces, creates fragment component builders, and supplies the
 * internal factory data that Hilt's default view-model factory needs.
 * getHiltInternalFactoryFactory lists the same nine view-model class names that ViewModelCImpl
 * maps and pairs that key set with a builder for view-model components tied to the singleton and
 * retained components. Fragment components built here receive this object, which is how fragments
 * reuse that factory data.
 */
package app.injection;

import app.ui.prefs.MainActivityGeneratedInjector;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import hostactivity.HostActivityInjector;

import java.util.HashMap;
import java.util.Map;

public final class ViewModelComponentImpl implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentBuilderEntryPoint, GeneratedComponent, HostActivityInjector, MainActivityGeneratedInjector {
    public final ActivityRetainedComponentImpl retainedImpl;
    public final SingletonComponentImpl singletonImpl;
    public final ViewModelComponentImpl self = this;

    public ViewModelComponentImpl(SingletonComponentImpl singletonComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.singletonImpl = singletonComponentImpl;
        this.retainedImpl = activityRetainedComponentImpl;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        Map<String, Boolean> keys = new HashMap<>();
        // ImmutableSet.of takes six leading arguments plus a varargs array, so the last three
        // names sit in the array; all nine end up in the set.
        for (String name : ImmutableSet.of("timewarp.timewarpscan.facescanner.ui.camera.CameraFragmentViewModel", "timewarp.timewarpscan.facescanner.ui.camera.CameraPermDialogViewModel", "timewarp.timewarpscan.facescanner.ui.camera.FiltersSelectionSharedVm", "timewarp.timewarpscan.facescanner.ui.MainActivityViewModel", "timewarp.timewarpscan.facescanner.ui.savedImages.SavedImageViewModel", "timewarp.timewarpscan.facescanner.ui.settings.SettingsViewModel", new String[]{"timewarp.timewarpscan.facescanner.ui.singleImageView.SingleImageViewerViewModel", "timewarp.timewarpscan.facescanner.ui.saved.VideoPreviewViewModel", "timewarp.timewarpscan.facescanner.ui.saved.VideosViewModel"})) {
            // Only presence in the map matters; TRUE marks the class as a Hilt view model.
            keys.put(name, Boolean.TRUE);
        }
        // The key set decides which view models Hilt's factory handles; the builder is what it
        // uses to create view-model components for those keys.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(keys), new ViewModelCBuilder(this.singletonImpl, this.retainedImpl));
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // Passing this component lets fragment components delegate view-model factory lookups back
        // to it.
        return new FragmentCBuilder(this.singletonImpl, this);
    }
}
