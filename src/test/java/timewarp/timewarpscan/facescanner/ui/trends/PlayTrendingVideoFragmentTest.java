/*
 * Hosts the home navigation graph in a NavHostFragment on MainActivity2 and opens
 * PlayTrendingVideoFragment through it with a TrendingVideo argument from TrendsSections' top
 * items. The helpers reach into the fragment's ViewPager2 for page view holders and into the
 * adapter's players list for each page's ExoPlayer; playWhenReady shows whether that page plays.
 * Each test sets the network first, since pages show a no-internet overlay offline, and close
 * tears the activity down. The main looper is idled after each navigation or page change so
 * callbacks run before the checks.
 */
package timewarp.timewarpscan.facescanner.ui.trends;

import static util.Connectivity.online;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.video.VideoSize;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.camera.callbacks.CameraState;
import app.trends.ui.TrendingVideoViewHolder2;
import app.trends.ui.TrendingVideosAdapter;
import app.trends.ui.TrendsSections;
import app.trends.ui.VideoSizeListener;
import camera.effect.CameraAngle;
import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.onboarding.Filter;
import timewarp.timewarpscan.facescanner.ui.MainActivity2;

/** J68-J70, J91: the trending player in the home graph, hosted by the main activity. */
@RunWith(RobolectricTestRunner.class)
public class PlayTrendingVideoFragmentTest {
    /**
     * The shared list of top trending videos that every test indexes into. For example, entry 15
     * is expected to be a horizontal scan.
     */
    private final List<TrendingVideo> videos = (List<TrendingVideo>) TrendsSections.topItemsLazy.getValue();
    private ActivityController<MainActivity2> controller;
    private NavHostFragment host;

    @Before
    public void host() {
        host = NavHostFragment.create(R.navigation.home_nav_graph);
        // setup brings the activity to resumed. The host is committed at once and made primary so
        // navigation and back handling go through it.
        controller = Robolectric.buildActivity(MainActivity2.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow();
    }

    /** Leaving releases the players, whose threads would outlive the test. */
    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    private PlayTrendingVideoFragment open(TrendingVideo video) {
        Bundle args = new Bundle();
        args.putParcelable("video", video);
        host.getNavController().navigate(R.id.playTrendingVideoFragment, args);
        // Idling for zero time runs only work that is already due, which is enough for the
        // navigation to complete.
        idle(Duration.ZERO);
        return (PlayTrendingVideoFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void idle(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    private static TrendingVideoViewHolder2 page(PlayTrendingVideoFragment player, int position) {
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child, so page view
        // holders are looked up there. A page that is not bound gives null.
        RecyclerView pages = (RecyclerView) player.getBinding().trendingVidsVp.getChildAt(0);
        return (TrendingVideoViewHolder2) pages.findViewHolderForAdapterPosition(position);
    }

    private static ExoPlayer player(TrendingVideosAdapter adapter, int position) {
        return (ExoPlayer) adapter.players.get(position);
    }

    @Test
    public void pagesStartAtTheChosenVideoPlayOnSelectionToggleOnTapAndShowTheGuideOnce() {
        online(true);
        PlayTrendingVideoFragment fragment = open(videos.get(5));
        TrendingVideosAdapter adapter = fragment.getAdapter();
        // Opened on videos[5]: it comes first and videos[4] lands at position 5. This fits the
        // other videos following in list order with the chosen one taken out, 29 items in all.
        assertEquals(29, adapter.getItemCount());
        assertEquals(videos.get(5), adapter.items.get(0));
        assertEquals(videos.get(4), adapter.items.get(5));
        assertEquals(View.GONE, page(fragment, 0).binding.noInternetUi.getVisibility());
        // J69: the guide shows over the first page, which pauses; 2 s later it is marked seen.
        assertEquals(View.VISIBLE, fragment.getBinding().swipeUpGuideAnim.getVisibility());
        idle(Duration.ofSeconds(2));
        // After the 2 s the first page's player is paused under the guide, and SHOW_SWIPE_GUIDE is
        // stored false, so later visits skip the guide.
        assertFalse(player(adapter, 0).getPlayWhenReady());
        assertFalse(fragment.requireContext().getSharedPreferences(fragment.requireContext().getPackageName(), 0)
                .getBoolean("SHOW_SWIPE_GUIDE", true));

        // Selecting page 1 without animation is expected to start its player and hide the guide.
        fragment.getBinding().trendingVidsVp.setCurrentItem(1, false);
        idle(Duration.ZERO);
        assertTrue(player(adapter, 1).getPlayWhenReady());
        assertEquals(View.GONE, fragment.getBinding().swipeUpGuideAnim.getVisibility());

        TrendingVideoViewHolder2 second = page(fragment, 1);
        // A tap pauses the page and shows the play/pause icon, which is expected to hide again
        // after 2 s.
        second.binding.playerView.performClick();
        assertFalse(player(adapter, 1).getPlayWhenReady());
        assertEquals(View.VISIBLE, second.binding.playPause.getVisibility());
        idle(Duration.ofSeconds(2));
        assertEquals(View.GONE, second.binding.playPause.getVisibility());

        // While the player is shown, the status bars are requested hidden, so their bit reads 0.
        // Popping back empties the adapter's player list and requests the status bars again.
        WindowInsetsController bars = fragment.requireActivity().getWindow().getInsetsController();
        assertEquals(0, bars.getRequestedVisibleTypes() & WindowInsets.Type.statusBars());
        host.getNavController().popBackStack();
        idle(Duration.ZERO);
        assertEquals(0, adapter.players.size());
        assertEquals(WindowInsets.Type.statusBars(), bars.getRequestedVisibleTypes() & WindowInsets.Type.statusBars());

        // A later visit: no guide, the first page plays.
        fragment = open(videos.get(0));
        assertEquals(View.GONE, fragment.getBinding().swipeUpGuideAnim.getVisibility());
        assertTrue(player(fragment.getAdapter(), 0).getPlayWhenReady());
    }

    @Test
    public void offlinePagesShowTheNoInternetOverlay() {
        online(false);
        PlayTrendingVideoFragment fragment = open(videos.get(0));
        // With no active network, the page's no-internet overlay is visible.
        assertEquals(View.VISIBLE, page(fragment, 0).binding.noInternetUi.getVisibility());
    }

    @Test
    public void wideVideoFitsTheWidthAndTallVideoFillsThePage() {
        online(true);
        PlayTrendingVideoFragment fragment = open(videos.get(0));
        TrendingVideoViewHolder2 first = page(fragment, 0);
        // Calls the size listener directly. 1280×720 is wider than tall and gets FIXED_WIDTH;
        // 720×1280 is taller than wide and gets ZOOM.
        VideoSizeListener fit = new VideoSizeListener(first, player(fragment.getAdapter(), 0));
        fit.onVideoSizeChanged(new VideoSize(1280, 720));
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH, first.binding.playerView.getResizeMode());
        fit.onVideoSizeChanged(new VideoSize(720, 1280));
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_ZOOM, first.binding.playerView.getResizeMode());
    }

    /**
     * J70: Try now sets the scan from the page's video; the camera needs its permissions, else the permissions
     * screen. Back from the camera, the page left plays again.
     */
    @Test
    public void tryNowOpensThePermissionsScreenWithoutPermissionAndTheCameraWithIt() {
        online(true);
        PlayTrendingVideoFragment fragment = open(videos.get(0));
        // Page 15 holds a horizontal-scan video, so Try now must set the scan orientation to
        // HORIZONTAL.
        fragment.getBinding().trendingVidsVp.setCurrentItem(15, false);
        idle(Duration.ZERO);
        assertEquals(Filter.HORIZONTAL_SCAN, videos.get(15).filterType);
        page(fragment, 15).binding.tryNow.performClick();
        assertEquals(CameraAngle.HORIZONTAL, CameraState.scanOrientation);
        // No permissions are granted yet, so Try now leads to the permissions screen. After going
        // back and granting camera and media reads, the same tap reaches the camera.
        assertEquals(R.id.requestPermissionsFragment, host.getNavController().getCurrentDestination().getId());

        host.getNavController().popBackStack();
        idle(Duration.ZERO);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        page(fragment, 15).binding.tryNow.performClick();
        idle(Duration.ZERO);
        assertEquals(R.id.cameraFragment, host.getNavController().getCurrentDestination().getId());
        host.getNavController().popBackStack();
        idle(Duration.ZERO);
        // After returning from the camera, page 15's player plays again.
        assertTrue(player(fragment.getAdapter(), 15).getPlayWhenReady());
    }

    /** J91: a tap on the exit screen's grid opens the player on that video. */
    @Test
    public void exitGridTapOpensThePlayerOnThatVideo() {
        online(true);
        host.getNavController().navigate(R.id.exitFragment);
        idle(Duration.ZERO);
        RecyclerView grid = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.videos);
        // The grid is measured and laid out by hand at 1080×1920 so its rows exist as view
        // holders. Tapping row 3 opens the player with videos[3] first.
        grid.measure(1080, 1920);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();
        idle(Duration.ZERO);
        PlayTrendingVideoFragment fragment = (PlayTrendingVideoFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(videos.get(3), fragment.getAdapter().items.get(0));
    }
}
