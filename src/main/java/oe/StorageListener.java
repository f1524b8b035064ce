package oe;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import savedimages.SavedImagesAdapter;
import timewarp.timewarpscan.facescanner.ui.saved.SavedMediaFragment;
import timewarp.timewarpscan.facescanner.ui.savedImages.SavedImageFragment;

/**
 * Selection count of the Image tab, (selected, total) -> Unit. Kind 2: while My creations is
 * selecting, its title reads "N selected" and the select-all icon is lit when every picture is.
 */
public final class StorageListener extends Lambda implements Function2 {
    public final Object owner;
    public final int kind;

    public StorageListener(Object owner, int kind) {
        super(2);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object selected, Object total) {
        SavedMediaFragment fragment = (SavedMediaFragment) owner;
        int count = ((Number) selected).intValue();
        SavedImagesAdapter images = SavedImageFragment.instance != null ? SavedImageFragment.instance.adapter : null;
        if (fragment.binding != null && images != null && images.isSelectionModeOn) {
            fragment.binding.subtitleText.setText(count + " selected");
            // total counts the ad slot (a null entry) too, so it is taken off before comparing.
            fragment.updateSelectAllIcon(count == ((Number) total).intValue() - Collections.frequency(images.imageFiles, null));
        }
        return Unit.INSTANCE;
    }
}
