package player;

import android.os.Handler;
import android.view.View;

import com.google.android.exoplayer2.ExoPlayer;

import app.trends.ui.TrendingVideoViewHolder2;
import app.trends.ui.TrendingVideosAdapter;
import kotlin.Lazy;
import views.TextViewUtils;

/**
 * Tap on a trending player (kind 1): toggles play/pause of the player at the holder's position,
 * shows the play/pause icon and hides it again 2 s later (the holder's hide task).
 */
public final class PlayerClickListener implements View.OnClickListener {
    private final TrendingVideoViewHolder2 holder;
    private final TrendingVideosAdapter adapter;
    private final Runnable hide;
    private final Lazy handler;
    private final int kind;

    public PlayerClickListener(TrendingVideoViewHolder2 holder, TrendingVideosAdapter adapter, Runnable hide, Lazy handler, int kind) {
        this.holder = holder;
        this.adapter = adapter;
        this.hide = hide;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ExoPlayer player = (ExoPlayer) adapter.players.get(holder.getBindingAdapterPosition());
        if (player == null) {
            return;
        }
        // playWhenReady, not isPlaying: a page still buffering pauses on a tap too.
        if (player.getPlayWhenReady()) {
            player.pause();
        } else {
            player.play();
        }
        TextViewUtils.show(holder.binding.playPause);
        ((Handler) handler.getValue()).removeCallbacks(hide);
        ((Handler) handler.getValue()).postDelayed(hide, 2000L);
    }
}
