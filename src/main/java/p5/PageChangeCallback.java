/*
 * Reacts to a pager settling on a page. The kind fixed at construction decides what happens. Kind
 * 2 keeps only the selected page's ExoPlayer running and readies players for the pages on either
 * side. Any other kind treats the owner as a preview fragment and records the selected video. Both
 * branches read the owner's adapter fresh on each call.
 */
package p5;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ExoPlayer;

import java.io.File;

import app.gallery.actions.VideoAdapter;
import app.media.VideoItem;
import timewarp.timewarpscan.facescanner.ui.saved.PlayVideoFragment;
import timewarp.timewarpscan.facescanner.ui.saved.VideoPreviewFragment;

/**
 * Page callbacks of the saved-video pagers. Kind 2 (PlayVideoFragment): the selected page plays and
 * its neighbours are prepared, every other player pauses. Kind 3 (VideoPreviewFragment): the
 * selected video becomes the one that share and delete act on, and its file name the title.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    /**
     * Cast to PlayVideoFragment for kind 2 and to VideoPreviewFragment otherwise, so owner and
     * kind must be paired to match.
     */
    public final Object owner;
    public final int kind;

    public PageChangeCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        if (kind == 2) {
            VideoAdapter adapter = ((PlayVideoFragment) owner).adapter;
            // Returns early if a page change arrives before the adapter exists or after the list
            // has shrunk; with 3 videos, position 3 stops here.
            if (adapter == null || position >= adapter.videos.size()) {
                return;
            }
            for (int i = 0; i < adapter.players.size(); i++) {
                ExoPlayer player = (ExoPlayer) adapter.players.valueAt(i);
                // Skipping the selected key lets its player keep running instead of being paused
                // and then played again.
                if (player != null && adapter.players.keyAt(i) != position) {
                    player.pause();
                }
            }
            // Players are created lazily per position; the next line casts whatever is then stored
            // under this key and calls play on it.
            if (adapter.players.get(position) == null) {
                adapter.preparePlayer(position);
            }
            ((ExoPlayer) adapter.players.get(position)).play();
            // Selecting page 4 of 10 prepares pages 5 and 3 if they are missing, so a swipe either
            // way finds a player ready; page 0 skips the previous page and the last page skips the
            // next.
            if (position + 1 < adapter.videos.size() && adapter.players.get(position + 1) == null) {
                adapter.preparePlayer(position + 1);
            }
            if (position - 1 >= 0 && adapter.players.get(position - 1) == null) {
                adapter.preparePlayer(position - 1);
            }
            return;
        }
        VideoPreviewFragment fragment = (VideoPreviewFragment) owner;
        // Any kind other than 2 reaches this point, with the same early return checked against the
        // preview adapter's current list.
        if (fragment.adapter == null || position >= fragment.adapter.getCurrentList().size()) {
            return;
        }
        VideoItem item = (VideoItem) fragment.adapter.getCurrentList().get(position);
        // The title shows only the last path segment, so a path ending in /x/clip.mp4 shows
        // clip.mp4.
        fragment.savedPath = item.path;
        ((TextView) fragment.binding.imagePreviewTV).setText(new File(item.path).getName());
    }
}
