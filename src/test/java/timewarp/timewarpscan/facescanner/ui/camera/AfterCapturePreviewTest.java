/*
 * Runs each after-capture preview fragment as the second destination of a two-screen navigation
 * graph built by hand in a plain FragmentActivity, with no active network. Each test fills a
 * capture folder with capture(), calls open() to navigate from a stub camera screen to the preview
 * and presses a control. It then reads the destination with current() and checks which files
 * remain. The host field points at the NavHostFragment made by the latest open() call.
 */
package timewarp.timewarpscan.facescanner.ui.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.exoplayer2.Player;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import timewarp.timewarpscan.facescanner.R;

/** J38-J42: the after-capture previews, opened from a camera screen in a NavHost. */
@RunWith(RobolectricTestRunner.class)
public class AfterCapturePreviewTest {
    /**
     * Stub start destination that shows an empty FrameLayout, so each preview has a camera screen
     * below it on the back stack to return to.
     */
    public static final class Camera extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }
    }

    private final File pictures = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Time warp pictures");
    private final File videos = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "TimeWarp Scan");
    private FragmentActivity activity;
    private NavHostFragment host;

    @Before
    public void offline() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A null active network leaves the device offline for every test.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Files written oldest first by time, the newest in the middle of the folder. */
    private File capture(File folder, String newest, String... others) throws IOException {
        folder.mkdirs();
        // Each earlier file is stamped 60 000 ms after the one before. With a, z and b the times
        // are 1 000 060 000, 1 000 120 000 and 1 000 180 000, and the newest gets 1 000 240 000.
        // That makes it newest by time although it is neither first nor last by name.
        long time = 1_000_000_000L;
        for (String name : others) {
            // Opening and closing a stream leaves an empty file, which is enough for it to exist
            // and carry a timestamp.
            new FileOutputStream(new File(folder, name)).close();
            new File(folder, name).setLastModified(time += 60_000);
        }
        File file = new File(folder, newest);
        new FileOutputStream(file).close();
        file.setLastModified(time + 60_000);
        return file;
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T open(int destination, Class<T> screen) {
        host = new NavHostFragment();
        // setPrimaryNavigationFragment makes this host the fragment that handles system back, and
        // the back-press test depends on it.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow();
        NavController nav = host.getNavController();
        NavGraph graph = new NavGraph(nav.getNavigatorProvider().getNavigator(NavGraphNavigator.class));
        // The two arrays pair each destination id with the fragment class to create: the stub
        // camera first, then the screen under test.
        int[] ids = {R.id.cameraFragment, destination};
        Class<?>[] classes = {Camera.class, screen};
        for (int i = 0; i < 2; i++) {
            FragmentNavigator.Destination d = new FragmentNavigator.Destination(nav.getNavigatorProvider().getNavigator(FragmentNavigator.class));
            d.setId(ids[i]);
            d.setClassName(classes[i].getName());
            graph.addDestination(d);
        }
        graph.setStartDestination(R.id.cameraFragment);
        nav.setGraph(graph, null);
        // The graph starts at the camera and then navigates, so the preview sits on top of it and
        // both Up and back return to the camera.
        nav.navigate(destination);
        shadowOf(Looper.getMainLooper()).idle();
        // The child manager's primary navigation fragment is the fragment of the current
        // destination, here the preview just shown.
        return (T) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private int current() {
        // Idling first lets the fragment transactions and navigation started by a click finish
        // before the destination is read.
        shadowOf(Looper.getMainLooper()).idle();
        return host.getNavController().getCurrentDestination().getId();
    }

    @Test
    public void photoPreviewShowsTheNewestPicture() throws IOException {
        File newest = capture(pictures, "m.jpg", "a.jpg", "z.jpg", "b.jpg");
        AfterCaptureImagePreviewFragment preview = open(R.id.afterCaptureImagePreviewFragment, AfterCaptureImagePreviewFragment.class);
        assertEquals(newest.getAbsolutePath(), preview.lastFilePath);
    }

    @Test
    public void videoPreviewLoopsTheNewestVideoAndReleasesIt() throws IOException {
        File newest = capture(videos, "m.mp4", "a.mp4", "z.mp4");
        AfterCaptureVideoPreviewFragment preview = open(R.id.afterCaptureVideoPreviewFragment, AfterCaptureVideoPreviewFragment.class);
        assertEquals(Uri.fromFile(newest), preview.player.getCurrentMediaItem().localConfiguration.uri);
        assertEquals(Player.REPEAT_MODE_ALL, preview.player.getRepeatMode());
        // Capping the host at STARTED pauses its child fragments, and the test expects playback to
        // stop; raising the cap back to RESUMED should start it again.
        activity.getSupportFragmentManager().beginTransaction().setMaxLifecycle(host, Lifecycle.State.STARTED).commitNow();
        assertFalse(preview.player.getPlayWhenReady());
        activity.getSupportFragmentManager().beginTransaction().setMaxLifecycle(host, Lifecycle.State.RESUMED).commitNow();
        assertTrue(preview.player.getPlayWhenReady());
        host.getNavController().navigateUp();
        assertEquals(R.id.cameraFragment, current());
        // After navigating up, the preview's view is gone and the test expects its player field to
        // be cleared.
        assertNull(preview.player);
    }

    @Test
    public void retakeDeletesThePictureAndGoesBack() throws IOException {
        File newest = capture(pictures, "m.jpg", "a.jpg");
        open(R.id.afterCaptureImagePreviewFragment, AfterCaptureImagePreviewFragment.class).requireView().findViewById(R.id.retakeImage).performClick();
        assertEquals(R.id.cameraFragment, current());
        assertFalse(newest.exists());
        // The older picture stays, so only the newest file is removed.
        assertTrue(new File(pictures, "a.jpg").exists());
    }

    @Test
    public void saveKeepsTheVideoAndTheFailedReviewGoesBack() throws IOException {
        File newest = capture(videos, "m.mp4");
        open(R.id.afterCaptureVideoPreviewFragment, AfterCaptureVideoPreviewFragment.class).requireView().findViewById(R.id.saveVideo).performClick();
        assertEquals(R.id.cameraFragment, current());
        assertTrue(newest.exists());
    }

    @Test
    public void toolbarUpDeletesThePictureAndGoesBack() throws IOException {
        File newest = capture(pictures, "m.jpg");
        Toolbar toolbar = open(R.id.afterCaptureImagePreviewFragment, AfterCaptureImagePreviewFragment.class).requireView().findViewById(R.id.toolbar);
        // The Up control is found by its type among the Toolbar's children rather than by id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertEquals(R.id.cameraFragment, current());
        assertFalse(newest.exists());
    }

    /** System back (BackCallback 5) leaves as Up does; with no video the preview goes back at once. */
    @Test
    public void videoPreviewBackAndMissingVideo() throws IOException {
        File newest = capture(videos, "m.mp4");
        open(R.id.afterCaptureVideoPreviewFragment, AfterCaptureVideoPreviewFragment.class);
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(R.id.cameraFragment, current());
        assertFalse(newest.exists());

        // The back press above deleted the only video, so this second open finds none and the test
        // expects the screen to return to the camera on its own. This open() also adds a second
        // host and points the host field at it.
        open(R.id.afterCaptureVideoPreviewFragment, AfterCaptureVideoPreviewFragment.class);
        assertEquals(R.id.cameraFragment, current());
    }
}
