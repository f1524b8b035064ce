/*
 * A one-argument Kotlin callback whose action is picked by $id. With 0 it posts a loaded image
 * list to a SavedImageViewModel, with 1 to a SingleImageViewerViewModel, and with any other id it
 * stores an integer as a WrapperAdapter's selected position. obj must be of the type that matches
 * the id, or the cast throws ClassCastException.
 */
package app.savedimages;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.ui.feed.WrapperAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import pd.w_2;

import qd.i_2;

import imagestate.ImageLoadError;
import imagestate.ImageLoadSuccess;

import timewarp.timewarpscan.facescanner.ui.savedImages.SavedImageViewModel;
import timewarp.timewarpscan.facescanner.ui.singleImageView.SingleImageViewerViewModel;

public final class ImagesCallback extends Lambda implements Function1 {
    /**
     * Message carried by the ImageLoadError that is posted when the loaded list is empty.
     */
    static final String NO_IMAGES = "No saved photos";
    /**
     * Selects the branch in both invoke and onImagesLoaded; it is final, so it never changes after
     * construction.
     */
    public final int $id;
    public final Object obj;

    public ImagesCallback(Object receiver, int id) {
        super(1);
        this.$id = id;
        this.obj = receiver;
    }

    public final void onImagesLoaded(ArrayList images) {
        int id = this.$id;
        Object receiver = this.obj;
        switch (id) {
            case 0:
                i_2.l(images, "it");
                // An empty list becomes ImageLoadError rather than an ImageLoadSuccess with no items.
                if (!images.isEmpty()) {
                    ((SavedImageViewModel) receiver).images.setValue(new ImageLoadSuccess(images));
                    return;
                } else {
                    ((SavedImageViewModel) receiver).images.setValue(new ImageLoadError(NO_IMAGES));
                    return;
                }
            default:
                i_2.l(images, "it");
                // Besides updating imagesState, a non-empty list is also kept in the view model's
                // images field; an empty list leaves that field as it was.
                if (!images.isEmpty()) {
                    SingleImageViewerViewModel singleImageViewerViewModel = (SingleImageViewerViewModel) receiver;
                    singleImageViewerViewModel.imagesState.setValue(new ImageLoadSuccess(images));
                    singleImageViewerViewModel.images = images;
                    return;
                }
                ((SingleImageViewerViewModel) receiver).imagesState.setValue(new ImageLoadError(NO_IMAGES));
                return;
        }
    }

    @Override
    public final Object invoke(Object value) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        switch (this.$id) {
            case 0:
                onImagesLoaded((ArrayList) value);
                return unitValue;
            case 1:
                onImagesLoaded((ArrayList) value);
                return unitValue;
            default:
                // For ids other than 0 and 1 the argument must be a Number; for example, an
                // Integer 3 sets selectedPosition to 3.
                int intValue = ((Number) value).intValue();
                ((WrapperAdapter) this.obj).selectedPosition = intValue;
                return unitValue;
        }
    }
}
