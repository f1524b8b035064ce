package app.gallery.actions;

import com.google.android.gms.ads.nativead.NativeAd;

public final class SavedVideosBackCallback extends c.v_2 {

    public final PlayVideoFragmentEntryPoint fragment;

    public SavedVideosBackCallback(PlayVideoFragmentEntryPoint playVideoFragmentEntryPoint) {
        super(true);
        this.fragment = playVideoFragmentEntryPoint;
    }

    /**
     * A back press first leaves selection mode by deselecting everything. Only when no selection
     * is active does it call q() on the controller, and only if one is found.
     */
    @Override
    public final void a() {
        NativeAd nativeAd = PlayVideoFragmentEntryPoint.nativeAd;

        if (fragment.getVideosAdapter().selectionActive) {
            fragment.getVideosAdapter().selectAll(false);

        } else {
            q4.a0_2 navController = ad.c_2.u(fragment);
            if (navController != null) {
                navController.q();
            }
        }


    }

}
