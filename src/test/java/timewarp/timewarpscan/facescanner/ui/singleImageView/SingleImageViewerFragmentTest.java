/*
 * Drives SingleImageViewerFragment inside HiltTestHost over three pictures written to the shared
 * Pictures folder. open writes the files with rising modification times and registers a
 * SingleImageViewerViewModel factory for the host. It then adds the fragment with the tapped
 * position as its argument and pumps the main looper until the model lists all three pictures. The
 * tests read the title, the view pager and the share intent, which show the pictures newest first,
 * so position 0 is p3.jpg.
 */
package timewarp.timewarpscan.facescanner.ui.singleImageView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import app.savedimages.GlideImageLoader;
import timewarp.timewarpscan.facescanner.ui.HiltTestHost;

/** J47 and J48: the viewer opens at the tapped picture, follows swipes, and shares the one shown. */
@RunWith(RobolectricTestRunner.class)
public class SingleImageViewerFragmentTest {
    private SingleImageViewerFragment open(int position) throws IOException {
        // As on a device, the shared Pictures folder lies under the external storage root.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Time warp pictures");
        dir.mkdirs();
        // The modification times are i × 100 000 ms, so p3 is the newest. The asserts expect
        // positions 0, 1, 2 to show p3, p2, p1.
        for (int i = 1; i <= 3; i++) {
            File picture = new File(dir, "p" + i + ".jpg");
            Files.write(picture.toPath(), new byte[]{1});
            picture.setLastModified(i * 100_000L);
        }
        // Tells HiltTestHost how to build the fragment's view model: with a real GlideImageLoader
        // over the application context.
        HiltTestHost.viewModels.put(SingleImageViewerViewModel.class,
                () -> new SingleImageViewerViewModel(new GlideImageLoader(RuntimeEnvironment.getApplication())));
        HiltTestHost host = Robolectric.buildActivity(HiltTestHost.class).setup().get();
        SingleImageViewerFragment fragment = new SingleImageViewerFragment();
        Bundle args = new Bundle();
        // currentPos carries the tapped position into the fragment.
        args.putInt("currentPos", position);
        fragment.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Loading is asynchronous. The loop idles the main looper until three images are listed or
        // 5 s have passed, and a last idle lets the pager and title catch up.
        long end = System.currentTimeMillis() + 5000;
        while (fragment.getViewModel().images.size() < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void opensAtTheTappedPictureAndFollowsSwipes() throws IOException {
        SingleImageViewerFragment fragment = open(1);
        assertEquals(1, fragment.viewPager.getCurrentItem());
        assertEquals("p2.jpg", fragment.binding.title.getText().toString());
        // Moves to position 2 without animation. Idling then lets the page-change handling update
        // the title to p1.jpg and the model's current position to 2.
        fragment.viewPager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("p1.jpg", fragment.binding.title.getText().toString());
        assertEquals(2, fragment.getViewModel().currentPosition);
    }

    @Test
    public void shareSendsTheShownPicture() throws IOException {
        SingleImageViewerFragment fragment = open(0);
        // The share button starts a chooser that wraps an ACTION_SEND intent. The stream URI's
        // last segment names the picture shown at position 0, the newest one.
        fragment.binding.ivShare.performClick();
        Intent chooser = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("p3.jpg", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());
    }
}
