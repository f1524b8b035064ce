/*
 * Adds the demo-video fragment with a url argument to a themed activity. It checks that the
 * fragment's player is attached to the player view, is loaded with that url and is set to play. It
 * then checks that the play/pause control turns playWhenReady off and that pausing and resuming
 * the activity turns it back on.
 */
package timewarp.timewarpscan.facescanner.ui.filters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import timewarp.timewarpscan.facescanner.R;

/** J74: the demo video plays the url it is given; play/pause toggles it; pause and resume follow the screen. */
@RunWith(RobolectricTestRunner.class)
public class SelectedFilterVideoFragmentTest {
    @Test
    public void playsTheGivenUrlAndPlayPauseToggles() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.Theme_TimeWarpScan);
        FragmentActivity activity = controller.setup().get();
        SelectedFilterVideoFragment fragment = new SelectedFilterVideoFragment();
        Bundle args = new Bundle();
        // "url" is the argument key the test supplies; the checks read only the media item's uri
        // and playWhenReady, not playback progress.
        args.putString("url", "file:///android_asset/demo.mp4");
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        PlayerView playerView = fragment.requireView().findViewById(R.id.filterVideoPlayer);
        assertEquals(fragment.player, playerView.getPlayer());
        assertEquals("file:///android_asset/demo.mp4", fragment.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(fragment.player.getPlayWhenReady());

        fragment.requireView().findViewById(R.id.playPause).performClick();
        assertFalse(fragment.player.getPlayWhenReady());

        // This runs after the toggle paused playback, so the resume is expected to restart it
        // whatever the earlier toggle state was.
        controller.pause();
        controller.resume();
        assertTrue(fragment.player.getPlayWhenReady());
    }
}
