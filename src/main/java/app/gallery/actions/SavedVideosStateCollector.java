/*
 * Coroutine step that applies each SavedVideosUiState to the saved-videos screen of a
 * PlayVideoFragmentEntryPoint. create binds a state to a fresh instance, invoke runs that
 * instance's body at once and returns a Unit value, and invokeSuspend passes the state to
 * extracted. extracted switches between the empty view and the list, hands the list to the
 * fragment's adapter, and then attaches, fetches or removes the native ad. The static
 * PlayVideoFragmentEntryPoint.nativeAd holds the ad, so it is kept from one state to the next.
 */
package app.gallery.actions;

import android.content.Context;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

import app.ads.NativeAdHelper;
import config.AppConfig;
import logging.AppLogger;
import views.TextViewUtils;

import timewarp.timewarpscan.facescanner.App;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class SavedVideosStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PlayVideoFragmentEntryPoint fragment;

    /**
     * The state handed to create; invokeSuspend reads it back as a SavedVideosUiState.
     */
    public Object videosState;

    public SavedVideosStateCollector(PlayVideoFragmentEntryPoint playVideoFragmentEntryPoint, Continuation continuation) {
        super(2, continuation);
        this.fragment = playVideoFragmentEntryPoint;

    }

    @Override
    public final Continuation create(Object uiState, Continuation continuation) {
        SavedVideosStateCollector videosStateCollector = new SavedVideosStateCollector(fragment, continuation);
        videosStateCollector.videosState = uiState;
        return videosStateCollector;
    }

    @Override
    public final Object invoke(Object uiState, Object continuation) {
        // The body runs synchronously here, so the caller gets Unit only after the screen has been
        // updated.
        SavedVideosStateCollector item = (SavedVideosStateCollector) create((SavedVideosUiState) uiState, (Continuation) continuation);

        Unit unit = pd.w_2.a;

        item.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        m0.e_2.v(result);

        SavedVideosUiState state = (SavedVideosUiState) this.videosState;

        extracted(state, fragment);

        return pd.w_2.a;
    }

    private static void extracted(SavedVideosUiState state, PlayVideoFragmentEntryPoint fragment) {

        // An empty state always hides the list. The empty view shows only when the check on the
        // activity passes; otherwise neither view shows.
        if (state.isEmpty) {


            FragmentActivity requireActivity = fragment.requireActivity();

            boolean isReady = androidx.camera.extensions.internal.sessionprocessor.d_2.N(requireActivity);

            if (isReady) {
                Group noSavedVideos = fragment.getBinding().noSavedVideos;
                TextViewUtils.show(noSavedVideos);
            }

            RecyclerView videosList = fragment.getBinding().videosList;
            TextViewUtils.hide(videosList);

        } else {
            Group noSavedVideos = fragment.getBinding().noSavedVideos;
            TextViewUtils.hide(noSavedVideos);

            RecyclerView videosList = fragment.getBinding().videosList;
            TextViewUtils.show(videosList);

            Context context = fragment.requireContext();
            boolean online = androidx.camera.extensions.internal.sessionprocessor.d_2.a0(context);
            List videos = state.videos;
            SavedVideosAdapter adapter;
            // Both branches use the same adapter. Only when the context check passes, the user is
            // not premium and there are at least 3 videos is the list first passed through the
            // transform before setVideos.
            if (online && !AppConfig.isPremium) {
                adapter = fragment.getVideosAdapter();
                if (videos.size() >= 3) {
                    videos = androidx.camera.extensions.internal.sessionprocessor.d_2.m(videos);
                }
            } else {
                adapter = fragment.getVideosAdapter();
            }
            adapter.setVideos(videos);

            // Each branch below that attaches an ad or starts a load returns early. Only the
            // ads-disabled path and the failed-check path reach the removal at the end.
            if (!AppConfig.adsDisabled) {
                Context context1 = fragment.requireContext();
                if (androidx.camera.extensions.internal.sessionprocessor.d_2.a0(context1)) {
                    if (PlayVideoFragmentEntryPoint.nativeAd == null) {
                        NativeAdHelper.lastAdKey = "frag_saved_videos";

                        NativeAd ad = NativeAdHelper.nativeAd;
                        // No ad is cached yet, so a load is started and this state ends with the
                        // list shown without an ad.
                        if (ad == null) {
                            Context context2 = fragment.requireContext();
                            NativeAdHelper rNativeAd = new NativeAdHelper(context2);
                            rNativeAd.loadAd();
                            return;

                        }
                        // The cached ad is kept in the fragment's static field, so later states
                        // skip this fetch and go straight to the bind below.
                        PlayVideoFragmentEntryPoint.nativeAd = ad;
                        SavedVideosAdapter videosAdapter = fragment.getVideosAdapter();
                        NativeAd currentAd = PlayVideoFragmentEntryPoint.nativeAd;
                        if (currentAd != null) {
                            AppLogger.log(videosAdapter, "calledBindNativeAd");
                            videosAdapter.nativeAd = currentAd;
                            // Only the one item at position 3 is rebound, and the other rows are
                            // left as they are.
                            videosAdapter.notifyItemRangeChanged(3, 1, null);
                        }
                        App.instance.nativeAdCallback = null;
                        AppLogger.log(fragment, "populateNativeAd");
                        return;
                    }
                    SavedVideosAdapter videosAdapter = fragment.getVideosAdapter();
                    NativeAd currentAd = PlayVideoFragmentEntryPoint.nativeAd;
                    if (currentAd != null) {
                        AppLogger.log(videosAdapter, "calledBindNativeAd");
                        videosAdapter.nativeAd = currentAd;
                        videosAdapter.notifyItemRangeChanged(3, 1, null);
                    }
                    return;
                }
            }

            // Without ads, the adapter drops its ad, item 3 is reported removed, and setVideos
            // refills the list and rebinds every row.
            SavedVideosAdapter videosAdapter = fragment.getVideosAdapter();
            videosAdapter.nativeAd = null;
            videosAdapter.notifyItemRangeRemoved(3, 1);
            fragment.getVideosAdapter().setVideos(qd.m_2.e0(fragment.getVideosAdapter().videos));

        }
    }




}
