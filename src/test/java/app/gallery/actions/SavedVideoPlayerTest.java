/*
 * Tests how PlayVideoFragment's VideoAdapter prepares players around the tapped video and moves
 * them when a video is deleted. player builds a fragment with the tapped position in its
 * arguments, a binding and an adapter. load passes a video list straight to
 * PlayVideoLoadContinuation, as if loading had finished. PlayVideoDeleteCallback is invoked with
 * true, as if a deletion had succeeded. players is read both by keyAt and by get, which shows
 * which page positions hold a player.
 */
package app.gallery.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;
import androidx.viewpager2.widget.ViewPager2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.media.VideoItem;
import kotlin.Unit;
import timewarp.timewarpscan.facescanner.ui.saved.PlayVideoFragment;
import xc.CameraOptionHandler;

/** J62 and J64: the saved-video player's pages and players, as PlayVideoFragment keeps them. */
@RunWith(RobolectricTestRunner.class)
public class SavedVideoPlayerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private PlayVideoFragment player(int clicked) {
        PlayVideoFragment fragment = new PlayVideoFragment();
        Bundle args = new Bundle();
        // The tapped position reaches the fragment through its arguments under this key, as it
        // would when the screen is opened.
        args.putInt("clickedVideoPosKey", clicked);
        fragment.setArguments(args);
        fragment.binding = new CameraOptionHandler(1, new FrameLayout(context), new ViewPager2(context));
        fragment.adapter = new VideoAdapter(context, fragment);
        return fragment;
    }

    private static List<VideoItem> videos(int count) {
        List<VideoItem> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Each path is numbered by its index, so every item is distinct and its position can
            // be read from its name.
            list.add(new VideoItem("/sdcard/DCIM/TimeWarp Scan/" + i + ".mp4", false, null));
        }
        return list;
    }

    private static void load(PlayVideoFragment fragment, List<VideoItem> list) {
        // Invokes the continuation directly with the list and a null second argument, so the
        // adapter is filled synchronously within the test.
        new PlayVideoLoadContinuation(fragment, null).invoke(list, null);
    }

    @Test
    public void tappedVideoAndBothNeighboursArePrepared() {
        PlayVideoFragment fragment = player(1);
        load(fragment, videos(3));
        // Tapping position 1 of three videos prepares players for 0, 1 and 2, that is the tapped
        // page and one neighbour on each side, so the lowest key is 0.
        assertEquals(3, fragment.adapter.players.size());
        assertEquals(0, fragment.adapter.players.keyAt(0));
        // A position left over from a longer list plays the last video instead of throwing.
        PlayVideoFragment stale = player(5);
        // Position 5 is past the end of a two-item list, so it falls back to the last index, 1.
        // Its only neighbour is 0, which gives keys 0 and 1.
        load(stale, videos(2));
        assertEquals(Arrays.asList(0, 1), Arrays.asList(stale.adapter.players.keyAt(0), stale.adapter.players.keyAt(1)));
    }

    @Test
    public void deletingAVideoMovesTheLaterPlayersDown() {
        PlayVideoFragment fragment = player(1);
        load(fragment, videos(3));
        // The player at page 2 is kept aside, so the test can check that it moves to page 1 rather
        // than being replaced.
        Object last = fragment.adapter.players.get(2);
        Uri middle = (Uri) fragment.adapter.videos.get(1);
        // Deleting the middle video at index 1 removes it from videos and moves each later player
        // down one key, which leaves key 2 empty.
        new PlayVideoDeleteCallback(fragment, middle, 1, new ArrayList(), new File(middle.getPath())).invoke(true);
        assertEquals(2, fragment.adapter.videos.size());
        assertSame(last, fragment.adapter.players.get(1));
        assertNull(fragment.adapter.players.get(2));
        // The last video left can go as well.
        new PlayVideoDeleteCallback(fragment, (Uri) fragment.adapter.videos.get(1), 1, new ArrayList(), new File("x")).invoke(true);
        // Deleting the only video left still completes and returns Unit, and it leaves no players
        // at all.
        assertEquals(Unit.INSTANCE, new PlayVideoDeleteCallback(fragment, (Uri) fragment.adapter.videos.get(0), 0, new ArrayList(), new File("y")).invoke(true));
        assertEquals(0, fragment.adapter.players.size());
    }
}
