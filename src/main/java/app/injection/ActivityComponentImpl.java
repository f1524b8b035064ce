/*
 * Serves as the fragment-scoped Hilt component: one object implements Hilt's FragmentComponent,
 * the default view-model factory entry point and a long list of per-fragment injector interfaces.
 * It keeps references to the app-wide singleton graph and to the activity-level component, and
 * adds no bindings of its own here. View-model factory lookups made by fragments are forwarded to
 * that activity-level component, so fragments and their host activity resolve the same set of Hilt
 * view-model keys.
 */
package app.injection;

import app.camera.callbacks.CameraCallbackInjector;
import app.gallery.actions.GalleryActionsInjector;
import app.gallery.actions.PlayVideoComponent;
import app.gallery.actions.VideoPreviewFragmentEntryPoint;
import app.language.FragmentComponentEntryPoint;
import app.onboarding.LangOnBoardingComponent;
import app.onboarding.PremiumOnBoardComponent;
import app.savedimages.FragmentComponent;
import app.trends.ui.FragmentEntryPoint;

import details.DetailFragmentInjector;
import feedback.FeedbackFragmentInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import app.singleimage.HiltComponentHolder;
import listings.ListingFragmentInjector;
import options.OptionsFragmentInjector;
import overlays.OverlayFragmentInjector;
import pages.PageDialogInjector;
import pages.PageFragmentInjector;
import settings.ui.SettingsFragmentInjector;
import panels.PanelFragmentInjector;
import prompts.PromptFragmentInjector;
import sheets.SheetFragmentInjector;
import viewers.ViewerFragmentInjector;

public final class ActivityComponentImpl implements dagger.hilt.android.components.FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, PageFragmentInjector, PageDialogInjector, CameraCallbackInjector, SheetFragmentInjector, FeedbackFragmentInjector, OverlayFragmentInjector, PromptFragmentInjector, PanelFragmentInjector, GalleryActionsInjector, PlayVideoComponent, VideoPreviewFragmentEntryPoint, ListingFragmentInjector, DetailFragmentInjector, HiltComponentHolder, OptionsFragmentInjector, ViewerFragmentInjector, FragmentComponentEntryPoint, LangOnBoardingComponent, PremiumOnBoardComponent, FragmentComponent, FragmentEntryPoint, SettingsFragmentInjector {
    public final SingletonComponentImpl singletonImpl;
    /**
     * The activity-level component, which implements ActivityComponent; fragments reuse its
     * view-model factory data through this reference.
     */
    public final ViewModelComponentImpl viewModelComponent;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponentImpl, ViewModelComponentImpl viewModelComponentImpl) {
        this.singletonImpl = singletonComponentImpl;
        this.viewModelComponent = viewModelComponentImpl;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegating instead of building a second factory keeps the list of nine view-model class
        // names in ViewModelComponentImpl only.
        return this.viewModelComponent.getHiltInternalFactoryFactory();
    }
}
