package app.gallery.actions;

import core.AppManager;
import timewarp.timewarpscan.facescanner.ui.saved.SavedMediaFragment;

public final class SavedVideosAdapterFactory extends be.k_2 implements ae.a_2 {

    public static final SavedVideosAdapterFactory INSTANCE = new SavedVideosAdapterFactory(0);

    public SavedVideosAdapterFactory(int argumentCount) {
        super(argumentCount);
    }

    /**
     * Each call builds a new adapter whose selection listener is whatever AppManager.getFragment()
     * returns at that moment.
     */
    @Override
    public final Object invoke() {

        SavedMediaFragment instance = SavedMediaFragment.instance;
        SavedMediaFragment fragment = AppManager.getFragment();

        return new SavedVideosAdapter(fragment);
    }


}
