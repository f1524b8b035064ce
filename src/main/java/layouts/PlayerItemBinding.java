/*
 * Plain holder of one trending player page's views: every field is public, mutable and null until
 * assigned, so nothing should read one before the lookup has filled it.
 */
package layouts;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding of item_playing_trending_video; TrendingVideoViewHolder2 looks the views up and sets
 * the fields.
 */
public final class PlayerItemBinding {
    public ConstraintLayout root;
    public ConstraintLayout rootLayout;
    public ImageView noInternetBg;
    public Group noInternetUi;
    public ImageView playPause;
    public PlayerView playerView;
    public TextView textView14;
    public TextView textView15;
    public AppCompatButton tryNow;
}
