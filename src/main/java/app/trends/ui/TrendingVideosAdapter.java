/*
 * Adapter for trending video rows that keeps one ExoPlayer per position alongside the PlayerView
 * last bound at that position. onBindViewHolder records the row's PlayerView, attaches any player
 * that already exists for the position and registers a VideoSizeListener. preparePlayer creates
 * the player on demand, loads the item's URL and attaches the player to the recorded view. Each
 * side links player and view when the other already exists, so the two calls can come in either
 * order, but the size listener is added only during a bind that finds a player.
 */
package app.trends.ui;

import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import com.google.android.exoplayer2.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.List;

import checks.Checks;

import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.ui.trends.PlayTrendingVideoFragment;
import timewarp.timewarpscan.facescanner.ui.trends.TrendingVideo;

import views.TextViewUtils;

public final class TrendingVideosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;

    public final PlayTrendingVideoFragment eventHandler;

    public List items;

    /**
     * Maps each position to its ExoPlayer. Entries are put only by preparePlayer, and nothing in
     * this class removes them.
     */
    public final SparseArray players;

    /**
     * Maps each position to the PlayerView most recently bound there, so a recycled view can stay
     * recorded under older positions too.
     */
    public final SparseArray playerViews;

    /**
     * Position to the video-size listener last registered on that position's player.
     */
    private final SparseArray videoSizeListeners = new SparseArray();


    public TrendingVideosAdapter(Context context, PlayTrendingVideoFragment playingTrendingVideoEventHandler) {
        Checks.checkParameter(playingTrendingVideoEventHandler, "playingTrendingVideoEventHandler");
        this.context = context;
        this.eventHandler = playingTrendingVideoEventHandler;
        this.items = new ArrayList();
        this.players = new SparseArray();
        this.playerViews = new SparseArray();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TrendingVideosAdapter adapter = this;
        TrendingVideoViewHolder2 h = (TrendingVideoViewHolder2) holder;
        // On every bind, the noInternetUi group is shown when d_2.a0 returns false for the context
        // and hidden otherwise.
        if (!androidx.camera.extensions.internal.sessionprocessor.d_2.a0(context)) {
            Group group = (Group) h.binding.noInternetUi;
            Checks.checkExpression(group, "noInternetUi");
            TextViewUtils.show(group);
        } else {
            Group group2 = (Group) h.binding.noInternetUi;
            Checks.checkExpression(group2, "noInternetUi");
            TextViewUtils.hide(group2);
        }
        SparseArray playerViews = adapter.playerViews;
        PlayerView playerView = (PlayerView) h.binding.playerView;
        // append replaces the entry when the position is already present, so a rebind points the
        // position at the new holder's view.
        playerViews.append(position, playerView);
        // A missing entry gives null, and setPlayer(null) then detaches whatever player a recycled
        // view was still showing.
        ExoPlayer videoPlayer = (ExoPlayer) adapter.players.get(position);
        ((PlayerView) h.binding.playerView).setPlayer(videoPlayer);
        if (videoPlayer != null) {
            // The listener from an earlier bind at this position is removed first, so rebinding
            // does not stack listeners on one player.
            VideoSizeListener previous = (VideoSizeListener) videoSizeListeners.get(position);
            if (previous != null) {
                videoPlayer.removeListener(previous);
            }
            VideoSizeListener videoSizeListener = new VideoSizeListener(h, videoPlayer);
            videoPlayer.addListener(videoSizeListener);
            videoSizeListeners.put(position, videoSizeListener);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int position) {
        Checks.checkParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        View inflate = from.inflate(R.layout.item_playing_trending_video, parent, false);
        Checks.checkNotNull(inflate);
        final TrendingVideosAdapter adapter = this;
        return new TrendingVideoViewHolder2(adapter, inflate);
    }

    /**
     * items.get throws IndexOutOfBoundsException for a position outside the list. Each call sets a
     * fresh media source and prepares again, so calling it for a position that is already playing
     * starts that video over.
     */
    public final void preparePlayer(int position) {
        String url = ((TrendingVideo) items.get(position)).url;
        if (players.get(position) == null) {
            // A player is created once per position, with 5000 ms seek steps forward and back, and
            // is reused by later calls.
            players.put(position, new ExoPlayer.Builder(context).setSeekForwardIncrementMs(5000L).setSeekBackIncrementMs(5000L).build());
        }

        Object player = players.get(position);

        final Context context = this.context;
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, context.getPackageName().toString()));
        MediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(url));
        final ExoPlayer videoPlayer = (ExoPlayer) player;
        videoPlayer.setMediaSource(mediaSource);
        videoPlayer.prepare();
        // Repeat mode 2 is Player.REPEAT_MODE_ALL, so the video loops.
        videoPlayer.setRepeatMode(2);
        PlayerView playerView = (PlayerView) playerViews.get(position);
        // No view is recorded until the position has been bound; onBindViewHolder attaches the
        // player at that point instead.
        if (playerView != null) {
            playerView.setPlayer((ExoPlayer) player);
        }
    }
}
