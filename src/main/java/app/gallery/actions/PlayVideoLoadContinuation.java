/*
 * Runs once per list of VideoItem values delivered to the player screen, through create and
 * invoke, and loads them into the pager. Each item's path is parsed into a Uri, and the resulting
 * list becomes both the fragment's items and the adapter's videos. The clicked index from the
 * arguments is clamped; that player is prepared and started, and its immediate neighbours are
 * prepared. Finally the pager jumps to the clicked index, read again from the arguments. The
 * fragment's adapter and binding must already be set, or the step ends in a throw.
 */
package app.gallery.actions;

import android.net.Uri;
import android.os.BaseBundle;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.media.VideoItem;
import com.google.android.exoplayer2.ExoPlayer;
import kotlin.ResultKt;
import xc.CameraOptionHandler;
import runtime.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import timewarp.timewarpscan.facescanner.ui.saved.PlayVideoFragment;
import kotlin.Unit;

public final class PlayVideoLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PlayVideoFragment fragment;
    public Object value;

    public PlayVideoLoadContinuation(PlayVideoFragment playVideoFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = playVideoFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a fresh instance that keeps the emitted list in value for invokeSuspend
        // to read.
        PlayVideoLoadContinuation playVideoLoadContinuation = new PlayVideoLoadContinuation(this.fragment, continuation);
        playVideoLoadContinuation.value = obj;
        return playVideoLoadContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlayVideoLoadContinuation) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result is a failure. invoke always passes Unit, so on that path
        // it returns normally.
        ResultKt.throwOnFailure(obj);
        List<VideoItem> list = (List) this.value;
        int i = PlayVideoFragment.NO_FLAGS;
        PlayVideoFragment playVideoFragment = this.fragment;
        ArrayList arrayList = new ArrayList();
        for (VideoItem videoItem : list) {
            Uri parse = Uri.parse(videoItem.path);
            Intrinsics.checkNotNull(parse);
            arrayList.add(parse);
        }
        List<Uri> list2 = arrayList;
        // The fragment and the adapter share this one list object, so a later remove on the
        // adapter's videos also shows in items, unless either field is reassigned.
        playVideoFragment.items = list2;
        VideoAdapter videoAdapter = playVideoFragment.adapter;
        if (videoAdapter != null) {
            BaseBundle arguments = playVideoFragment.getArguments();
            int position;
            if (arguments != null) {
                // getInt returns 0 when the key is missing.
                position = arguments.getInt("clickedVideoPosKey");
            } else {
                position = 0;
            }
            videoAdapter.videos = list2;
            videoAdapter.notifyDataSetChanged();
            // A position left over from a longer list stands for its last video; with none left
            // there is nothing to play.
            if (list2.isEmpty()) {
                return Unit.INSTANCE;
            }
            // Example: three videos and a stored position of 5 give min(5, 2) = 2. Player 2 is
            // prepared and played, next is 3 so nothing is prepared after it, and the decrement
            // below prepares player 1.
            position = Math.min(position, list2.size() - 1);
            // Prepare the clicked video and start it, then prepare its neighbours
            videoAdapter.preparePlayer(position);
            ExoPlayer videoPlayer = (ExoPlayer) videoAdapter.players.get(position);
            if (videoPlayer != null) {
                videoPlayer.play();
            }
            int size = list2.size();
            int next = position + 1;
            if (size > next) {
                videoAdapter.preparePlayer(next);
            }
            // The pre-decrement changes position itself, so from here it names the previous video
            // rather than the clicked one.
            if (--position >= 0) {
                videoAdapter.preparePlayer(position);
            }
            CameraOptionHandler videoPlayBinding = playVideoFragment.binding;
            if (videoPlayBinding != null) {
                BaseBundle arguments1 = playVideoFragment.getArguments();
                videoPlayBinding.pager.setCurrentItem(arguments1 != null ? arguments1.getInt("clickedVideoPosKey") : 0, false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
