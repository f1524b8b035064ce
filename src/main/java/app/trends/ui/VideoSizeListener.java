/*
 * Adjusts how a row's PlayerView fits the video whenever the player reports a new video size.
 */
package app.trends.ui;

import com.google.android.exoplayer2.ui.PlayerView;

import checks.Checks;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoSize;


public final class VideoSizeListener implements Player.Listener {

    public final TrendingVideoViewHolder2 holder;

    public final ExoPlayer player;

    public VideoSizeListener(TrendingVideoViewHolder2 holder, ExoPlayer player) {
        this.holder = holder;
        this.player = player;
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        Checks.checkParameter(videoSize, "videoSize");
        int width = videoSize.width;
        int height = videoSize.height;
        TrendingVideoViewHolder2 trendingVideoViewHolder2 = holder;
        // Landscape frames, where width is greater than height (for example 1920x1080), use resize
        // mode 1, fixed width. Portrait or square frames, such as 1080x1920 or 1080x1080, use mode
        // 4, zoom, and the player is also set to scale the video to fit.
        if (width > height) {
            ((PlayerView) trendingVideoViewHolder2.binding.playerView).setResizeMode(1);
        } else {
            ((PlayerView) trendingVideoViewHolder2.binding.playerView).setResizeMode(4);
            player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
        }
    }
}
