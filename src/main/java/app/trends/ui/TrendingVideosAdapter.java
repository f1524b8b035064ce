package app.trends.ui;

import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import com.google.android.exoplayer2.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import recycler.BaseViewHolder;
import recycler.RecyclerAdapterBase;

import source.MediaSourceFactory;
import source.ProgressiveSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import state.StateChecks;

import mediautil.MediaUtil;

import checks.Checks;

import clip.ClipConfig;

import datasource.DataSourceFactory;

import media.ClipProperties;
import media.LiveSettings;
import media.MediaDetails;
import media.MediaEntry;
import media.PlaybackSource;
import media.RequestInfo;

import player.PlayerControls;

import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.ui.trends.PlayTrendingVideoFragment;
import timewarp.timewarpscan.facescanner.ui.trends.TrendingVideo;

import views.TextViewUtils;

import playback.VideoPlayer;
import playback.VideoPlayerBuilder;
import playback.VideoPlayerImpl;

import collect.ListCursor;
import collect.ReadOnlyArrayList;
import collect.ReadOnlyList;

/**
 * Pager adapter that keys one player and one PlayerView per adapter position. preparePlayer and
 * onBindViewHolder may run in either order: whichever runs second attaches the player to the view.
 */
public final class TrendingVideosAdapter extends RecyclerAdapterBase {

    public final Context context;

    public final PlayingTrendingVideoEventHandler eventHandler;

    public List items;

    /**
     * Position to VideoPlayer. A player is created once per position and reused by later
     * preparePlayer calls.
     */
    public final SparseArray players;

    /**
     * Position to the last PlayerView bound there. A rebind at the same position replaces the
     * earlier entry.
     */
    public final SparseArray playerViews;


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
    public final void onBindViewHolder(BaseViewHolder holder, final int position) {
        TrendingVideosAdapter adapter = this;
        TrendingVideoViewHolder2 h = (TrendingVideoViewHolder2) holder;
        // The no-internet overlay is shown when the check on the context fails and hidden
        // otherwise, so a recycled holder never keeps a stale state.
        if (!androidx.camera.extensions.internal.sessionprocessor.d_2.a0(context)) {
            Group group = (Group) h.binding.noInternetUi;
            Checks.checkExpression(group, "noInternetUi");
            TextViewUtils.show(group);
        } else {
            Group group2 = (Group) h.binding.noInternetUi;
            Checks.checkExpression(group2, "noInternetUi");
            TextViewUtils.hide(group2);
        }
        // The view is registered before a player exists, so a later preparePlayer(position) can
        // attach to it.
        SparseArray playerViews = adapter.playerViews;
        PlayerView playerView = (PlayerView) h.binding.playerView;
        playerViews.append(position, playerView);
        VideoPlayer videoPlayer = (VideoPlayer) adapter.players.get(position);
        // No player yet for this position: the view stays empty until preparePlayer runs.
        if (videoPlayer != null) {
            ((PlayerView) h.binding.playerView).setPlayer(videoPlayer);
            PlayerControls controls = ((PlayerView) h.binding.playerView).g0;
            if (controls != null) {
                controls.refresh();
            }
            // The listener adjusts resize mode for this holder's view whenever the player's video
            // size changes.
            VideoSizeListener videoSizeListener = new VideoSizeListener(h, videoPlayer);
            VideoPlayerImpl videoPlayerImpl = (VideoPlayerImpl) videoPlayer;
            videoPlayerImpl.listeners.add(videoSizeListener);
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView parent, int position) {
        Checks.checkParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        View inflate = from.inflate(R.layout.item_playing_trending_video, parent, false);
        Checks.checkNotNull(inflate);
        final TrendingVideosAdapter adapter = this;
        return new TrendingVideoViewHolder2(adapter, inflate);
    }

    /**
     * Builds the player for this position on first use, then loads the item's URL into it and
     * starts preparing. It throws if position is outside items.
     */
    public final void preparePlayer(int position) {
        String url = ((TrendingVideo) items.get(position)).url;
        if (players.get(position) == null) {
            VideoPlayerBuilder builder = new VideoPlayerBuilder(context);
            // The builder is checked as not yet built before each setter; both seek steps are 5000
            // ms.
            StateChecks.checkState(!builder.built);
            builder.seekForwardMs = 5000L;
            StateChecks.checkState(!builder.built);
            builder.seekBackMs = 5000L;
            players.put(position, builder.build());
        }

        Object player = players.get(position);

        final Context context = this.context;
        DataSourceFactory dataSourceFactory = new DataSourceFactory(context, MediaUtil.userAgent(context, context.getPackageName().toString()));
        MediaSourceFactory mediaSourceFactory = new MediaSourceFactory(dataSourceFactory);
        int defaultIndex = MediaEntry.DEFAULT_INDEX;
        ClipConfig clipConfig = new ClipConfig(0, 0, 0);
        ListCursor emptyCursor = ReadOnlyList.EMPTY_CURSOR;
        ReadOnlyArrayList emptyHeaders = ReadOnlyArrayList.EMPTY;
        List streamKeys = Collections.emptyList();
        RequestInfo requestInfo = RequestInfo.EMPTY;
        // A null URL gives a null playback source, so the media entry carries no URI.
        Uri uri = url == null ? null : Uri.parse(url);
        // -9223372036854775807L is Long.MIN_VALUE + 1.
        final PlaybackSource playbackSource = uri != null ? new PlaybackSource(uri, streamKeys, emptyHeaders, -9223372036854775807L) : null;
        MediaEntry mediaEntry = new MediaEntry("", new ClipProperties(clipConfig), playbackSource, new LiveSettings(), MediaDetails.EMPTY, requestInfo);
        ProgressiveSource mediaSource = mediaSourceFactory.create(mediaEntry);
        final VideoPlayerImpl videoPlayer = (VideoPlayerImpl) (VideoPlayer) player;
        videoPlayer.setMediaSource(mediaSource);
        // The source must be set before prepare() so that prepare loads this item.
        videoPlayer.prepare();
        videoPlayer.setRepeatMode(2);
        // Attaches only if a view was already bound for this position; otherwise onBindViewHolder
        // attaches it later.
        PlayerView playerView = (PlayerView) playerViews.get(position);
        if (playerView != null) {
            playerView.setPlayer((VideoPlayer) player);
        }
    }
}
