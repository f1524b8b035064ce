package app.gallery.actions;

import timewarp.timewarpscan.facescanner.ui.saved.SavedMediaFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SavedVideosAdapterFactory extends Lambda implements Function0 {

    public static final SavedVideosAdapterFactory INSTANCE = new SavedVideosAdapterFactory(0);

    public SavedVideosAdapterFactory(int argumentCount) {
        super(argumentCount);
    }

    /**
     * Each call builds a new adapter whose selection listener is whatever SavedMediaFragment.instance
     * returns at that moment.
     */
    @Override
    public final Object invoke() {

        SavedMediaFragment instance = SavedMediaFragment.instance;
        SavedMediaFragment fragment = SavedMediaFragment.instance;

        return new SavedVideosAdapter(fragment);
    }


}
