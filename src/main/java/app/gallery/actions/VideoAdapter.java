/*
 * Backs a pager of video Uris and gives each position its own ExoPlayer. preparePlayer creates
 * that player on demand and attaches it to whichever PlayerView is bound at the position. The
 * players and playerViews arrays are keyed by adapter position and must stay aligned with videos,
 * which is why removePosition shifts both after a removal. Binding shows a title and reattaches
 * any player already prepared for the position. The title is the content provider's display name
 * or the file name.
 */
package app.gallery.actions;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import util.FragmentUtils;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import kotlin.ResultKt;
import kotlin.Result;
import runtime.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import timewarp.timewarpscan.facescanner.R;

public final class VideoAdapter extends Adapter {
    public final Context context;
    public final OnVideoClickEventHandler clickHandler;
    /**
     * Uris in display order; position i here is key i in both sparse arrays.
     */
    public List videos;
    /**
     * Maps a position to its ExoPlayer; an entry exists only after preparePlayer has run for that
     * position.
     */
    public final SparseArray players = new SparseArray();
    /**
     * Maps a position to the PlayerView last bound there, so preparePlayer can attach a new player
     * to a view already on screen.
     */
    public final SparseArray playerViews = new SparseArray();

    public VideoAdapter(Context context, OnVideoClickEventHandler onPlayingVideoClickEventHandler) {
        Intrinsics.checkNotNullParameter(onPlayingVideoClickEventHandler, "onPlayingVideoClickEventHandler");
        this.context = context;
        this.clickHandler = onPlayingVideoClickEventHandler;
        this.videos = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.videos.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder baseViewHolder, int i) {
        VideoItemViewHolder videoItemViewHolder = (VideoItemViewHolder) baseViewHolder;
        // Recorded first, so preparePlayer finds this view even if the position's player is
        // created later.
        this.playerViews.append(i, (PlayerView) videoItemViewHolder.binding.playerView);
        String title = null;
        Uri uri = (Uri) this.videos.get(i);
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(uri, "uri");
        String scheme = uri.getScheme();
        // The hashCode test is only a cheap check before equals; only content Uris are queried.
        if (scheme != null && scheme.hashCode() == 951530617 && scheme.equals("content")) {
            // Reads the display name; any failure while querying or closing yields no title.
            Object result;
            try {
                Cursor query = context.getContentResolver().query(uri, null, null, null, null);
                if (query == null) {
                    result = null;
                } else {
                    try {
                        // On an empty cursor, moveToFirst returns false and getString throws. That
                        // failure closes the cursor and ends in a null title.
                        query.moveToFirst();
                        result = query.getString(query.getColumnIndexOrThrow("_display_name"));
                    } catch (Throwable e) {
                        FragmentUtils.closeFinally(query, e);
                        throw e;
                    }
                    FragmentUtils.closeFinally(query, null);
                }
            } catch (Throwable error) {
                result = ResultKt.createFailure(error);
            }
            if (result instanceof Result.Failure) {
                result = null;
            }
            title = (String) result;
        } else {
            // For file and other Uris the title is the last path segment, so a path ending in
            // clip.mp4 gives clip.mp4.
            String path = uri.getPath();
            if (path != null) {
                title = new File(path).getName();
            }
        }
        // With no title the text view is cleared.
        ((TextView) videoItemViewHolder.itemView.findViewById(R.id.videoTitle)).setText(title);
        ExoPlayer videoPlayer = (ExoPlayer) this.players.get(i);
        // A reused view holder bound to a position without a player must drop its old player, or
        // the previous video would still show here.
        if (videoPlayer != null) {
            PlayerView playerView = (PlayerView) videoItemViewHolder.binding.playerView;
            playerView.setPlayer(videoPlayer);
            playerView.showController();
        } else {
            ((PlayerView) videoItemViewHolder.binding.playerView).setPlayer(null);
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_video, recyclerView, false);
        Intrinsics.checkNotNull(inflate);
        return new VideoItemViewHolder(this, inflate);
    }

    public final void preparePlayer(int i) {
        Uri uri = (Uri) this.videos.get(i);
        ExoPlayer videoPlayer = (ExoPlayer) this.players.get(i);
        Context context = this.context;
        // Players are reused per position. Only the first call builds one, with seek-back and
        // seek-forward steps of 5000 ms.
        if (videoPlayer == null) {
            videoPlayer = new ExoPlayer.Builder(context).setSeekBackIncrementMs(5000L).setSeekForwardIncrementMs(5000L).build();
            this.players.put(i, videoPlayer);
        }
        DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, context.getPackageName().toString()));
        // A fresh progressive media source is built on every call, so calling again reloads the
        // Uri into the existing player.
        MediaSource mediaSource = new ProgressiveMediaSource.Factory(defaultDataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
        ExoPlayer videoPlayerImpl = videoPlayer;
        videoPlayerImpl.setMediaSource(mediaSource);
        videoPlayerImpl.prepare();
        // 2 is Player.REPEAT_MODE_ALL, which loops the video.
        videoPlayerImpl.setRepeatMode(2);
        PlayerView playerView = (PlayerView) this.playerViews.get(i);
        // If this position is not bound yet, onBindViewHolder attaches the player later.
        if (playerView != null) {
            playerView.setPlayer(videoPlayer);
        }
    }

    /**
     * Forgets position i after its video was removed from videos: its player is released, and the
     * players and views of the later positions move down one so each key still matches its video.
     */
    public final void removePosition(int i) {
        ExoPlayer removed = (ExoPlayer) this.players.get(i);
        if (removed != null) {
            removed.release();
        }
        this.players.remove(i);
        this.playerViews.remove(i);
        // videos has already shrunk by one, so its size equals the old last index. Removing index
        // 1 from 4 videos moves keys 2 and 3 down to 1 and 2.
        for (int k = i + 1; k <= this.videos.size(); k++) {
            Object player = this.players.get(k);
            this.players.remove(k);
            if (player != null) {
                this.players.put(k - 1, player);
            }
            Object view = this.playerViews.get(k);
            this.playerViews.remove(k);
            if (view != null) {
                this.playerViews.put(k - 1, view);
            }
        }
        notifyItemRemoved(i);
    }
}
