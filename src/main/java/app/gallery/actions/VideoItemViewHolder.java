/*
 * Holds one video page. It requires the play/pause image and the player view and builds its
 * binding from them. It also wires the back, next, previous and menu buttons to listeners tied to
 * the adapter.
 */
package app.gallery.actions;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.exoplayer2.ui.PlayerView;

import app.callbacks2.ClickDispatcher;
import itemviews.ItemVideoBinding;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.viewbinding.ViewBindings;

import timewarp.timewarpscan.facescanner.R;

public final class VideoItemViewHolder extends ViewHolder {
    public static final int DEFAULT_FLAG;
    public final ItemVideoBinding binding;

    public VideoItemViewHolder(VideoAdapter adapter, View view) {
        super(view);
        FrameLayout frameLayout = (FrameLayout) view;
        // i tracks the id being checked, so the exception names whichever required view was
        // missing first.
        int i = R.id.playPause;
        ImageView playPause = (ImageView) ViewBindings.findChildViewById(view, R.id.playPause);
        if (playPause != null) {
            i = R.id.player_view;
            PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(view, R.id.player_view);
            if (playerView != null) {
                this.binding = new ItemVideoBinding(frameLayout, frameLayout, playPause, playerView, 19);
                ImageView goBack = (ImageView) view.findViewById(R.id.goBack);
                // Actions 0, 1 and 2 map to navigate up, next video and previous video in
                // PlayerControlClickListener.
                goBack.setOnClickListener(new PlayerControlClickListener(adapter, 0));
                ImageView gotoNextVideo = (ImageView) view.findViewById(R.id.gotoNextVideo);
                gotoNextVideo.setOnClickListener(new PlayerControlClickListener(adapter, 1));
                ImageView gotoPrevVideo = (ImageView) view.findViewById(R.id.gotoPrevVideo);
                gotoPrevVideo.setOnClickListener(new PlayerControlClickListener(adapter, 2));
                ImageView showMenu = (ImageView) view.findViewById(R.id.showMenu);
                // The menu listener receives this holder as well as the adapter.
                showMenu.setOnClickListener(new ClickDispatcher(2, adapter, this));
                return;
            }
        }
        // Reached only when playPause or player_view is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    static {
        DEFAULT_FLAG = 0;
    }
}
