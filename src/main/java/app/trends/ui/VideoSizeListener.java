package app.trends.ui;

import com.google.android.exoplayer2.ui.PlayerView;

import checks.Checks;

import media.PlayerListener;
import media.VideoDimensions;

import playback.VideoPlayer;
import playback.VideoPlayerImpl;

/**
 * Picks the PlayerView resize mode from the video's aspect each time the player reports a new
 * size.
 */
public final class VideoSizeListener implements PlayerListener {

    public final TrendingVideoViewHolder2 holder;

    public final VideoPlayer player;

    public VideoSizeListener(TrendingVideoViewHolder2 holder, VideoPlayer player) {
        this.holder = holder;
        this.player = player;
    }

    @Override
    public final void onVideoSizeChanged(VideoDimensions videoSize) {
        Checks.checkParameter(videoSize, "videoSize");
        int width = videoSize.width;
        int height = videoSize.height;
        TrendingVideoViewHolder2 trendingVideoViewHolder2 = holder;
        // Only strictly wider-than-tall video uses mode 1. Square and portrait video (for example
        // 1080x1080 or 720x1280) takes the else branch.
        if (width > height) {
            ((PlayerView) trendingVideoViewHolder2.binding.playerView).setResizeMode(1);
        } else {
            ((PlayerView) trendingVideoViewHolder2.binding.playerView).setResizeMode(4);
            // Scaling is also changed on the player itself. The cast assumes the implementation
            // type, and verifyThread runs before the field is written.
            VideoPlayerImpl videoPlayerImpl = (VideoPlayerImpl) player;
            videoPlayerImpl.verifyThread();
            videoPlayerImpl.scalingMode = 1;
            videoPlayerImpl.sendRendererMessage(2, 4, 1);
        }
    }
}
