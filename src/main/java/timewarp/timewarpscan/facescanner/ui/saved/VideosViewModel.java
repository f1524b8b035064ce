package timewarp.timewarpscan.facescanner.ui.saved;

import androidx.camera.extensions.internal.sessionprocessor.d_2;
import androidx.lifecycle.ViewModel;

import c0.p_2;

import ke.h1_2;
import ke.n1_2;
import kotlinx.coroutines.CoroutineScope;

import app.gallery.actions.SavedVideosUiState;
import savedvideos.UiStateCombiner;
import app.gallery.actions.VideosModelCoroutine;

import me.a_2;
import me.h_2;

import repository.VideosLocalRepository;

import ne.a0_2;
import ne.e0_2;
import ne.e_2;
import ne.j0_2;
import ne.m0_2;
import ne.t0_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import oe.g_2;

import qd.i_2;
import java.util.List;
import kotlin.collections.CollectionsKt;

import r2.r_2;

import coroutines.context.j_2;
import coroutines.context.k_2;

import app.launch.f0_2;

/**
 * Combines the video list and two flags into one SavedVideosUiState, shared as pagedVideos.
 */
public final class VideosViewModel extends ViewModel {
    public final VideosLocalRepository videosRepository;

    public final MutableStateFlow videos;
    public final MutableStateFlow loading;
    public final e0_2 pagedVideos;

    public VideosViewModel(VideosLocalRepository videosLocalRepository) {
        i_2.l(videosLocalRepository, "videosLocalRepository");
        this.videosRepository = videosLocalRepository;

        List emptyList = CollectionsKt.emptyList();
        this.videos = j0_2.b(emptyList);
        Boolean false_ = Boolean.FALSE;
        // Local and kept in no field, so no code outside this constructor can set it.
        MutableStateFlow flagFlow = j0_2.b(false_);
        this.loading = j0_2.b(false_);
        int start = 4;
        UiStateCombiner combiner = new UiStateCombiner(4, null);
        e_2[] flows = new e_2[3];
        int capacity = 0;
        flows[0] = this.videos;
        flows[1] = flagFlow;
        flows[2] = this.loading;
        f0_2 combined = new f0_2(2, flows, combiner);
        CoroutineScope scope = d_2.K(this);
        t0_2 whileSubscribed = new t0_2(5000L, Long.MAX_VALUE);
        // Seed for the shared state, also passed to sharingBlock: empty list, both flags false.
        SavedVideosUiState savedVideosUiState = new SavedVideosUiState(emptyList, false, false);

        // Shares the combined flows as a state flow while subscribed
        me.i_2.Q.getClass();
        int defaultCapacity = h_2.b;
        // max(1, defaultCapacity) - 1; for example 64 gives 63, while 0 or 1 gives 0.
        int extraCapacity = (1 >= defaultCapacity ? 1 : defaultCapacity) - 1;
        boolean isChannelFlow = (Object) combined instanceof g_2;
        a_2 bufferOverflow = a_2.SUSPEND;
        r_2 sharingConfig;
        l1: {
            if (isChannelFlow) {
                g_2 channelFlow = (g_2) (Object) combined;
                e_2 upstreamFlow = channelFlow.f();
                if (upstreamFlow != null) {
                    a_2 channelOverflow = channelFlow.W;
                    int channelCapacity = channelFlow.V;
                    // Capacities -3, -2 and 0 are not reused; -3 or -2 with SUSPEND overflow take
                    // extraCapacity, otherwise capacity stays 0.
                    if (channelCapacity != -3 && channelCapacity != -2 && channelCapacity != 0) {
                        capacity = channelCapacity;
                    } else if (channelOverflow == bufferOverflow && channelCapacity != 0) {
                        capacity = extraCapacity;
                    }
                    j_2 channelContext = channelFlow.U;
                    sharingConfig = new r_2(upstreamFlow, capacity, channelOverflow, channelContext);
                    break l1;
                }
            }
            k_2 emptyContext = k_2.U;
            // Reached for a flow that is not a g_2, or a g_2 whose f() is null.
            sharingConfig = new r_2(combined, extraCapacity, bufferOverflow, emptyContext);
        }
        MutableStateFlow state = j0_2.b(savedVideosUiState);
        j_2 configContext = (j_2) sharingConfig.b;
        e_2 upstream = (e_2) sharingConfig.c;
        // start is 4 unless whileSubscribed equals m0_2.a, then 1; it is never 2, so the n1_2
        // branch is the one taken.
        if (i_2.a(whileSubscribed, m0_2.a)) {
            start = 1;
        }
        a0_2 sharingBlock = new a0_2(whileSubscribed, upstream, state, savedVideosUiState, null);
        j_2 coroutineContext = p_2.J(scope, configContext);
        ke.a_2 coroutine;
        if (start == 2) {
            coroutine = new h1_2(coroutineContext, sharingBlock);
        } else {
            coroutine = new n1_2(coroutineContext, true);
        }
        coroutine.e0(start, coroutine, sharingBlock);
        // Wraps the same state that sharingBlock was given.
        this.pagedVideos = new e0_2(state);
    }

    public final void loadVideos() {
        m0.e_2.m(d_2.K(this), null, 0, new VideosModelCoroutine(this, null), 3);
    }
}
