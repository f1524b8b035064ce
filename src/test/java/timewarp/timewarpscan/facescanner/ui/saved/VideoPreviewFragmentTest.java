package timewarp.timewarpscan.facescanner.ui.saved;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import repository.VideosLocalRepository;
import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.ui.HiltTestHost;

/** J59 and J60: the preview pager's share and delete act on the video shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltTestHost.App.class)
public class VideoPreviewFragmentTest {
    private File[] files = new File[3];

    private VideoPreviewFragment open(int position) throws IOException {
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getParentFile().toPath());
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "TimeWarp Scan");
        dir.mkdirs();
        for (int i = 0; i < 3; i++) {
            files[i] = new File(dir, "v" + i + ".mp4");
            Files.write(files[i].toPath(), new byte[]{1});
            files[i].setLastModified((3 - i) * 100_000L);
        }
        HiltTestHost.viewModels.put(VideoPreviewViewModel.class, () -> new VideoPreviewViewModel(new VideosLocalRepository()));
        HiltTestHost host = Robolectric.buildActivity(HiltTestHost.class).setup().get();
        VideoPreviewFragment fragment = new VideoPreviewFragment();
        Bundle args = new Bundle();
        args.putInt("clickedVideoPosKey", position);
        args.putBoolean("SHOULD_SCROLL_TO_CLICKED_VIDEO", true);
        fragment.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitFor(fragment, 3);
        return fragment;
    }

    private static void waitFor(VideoPreviewFragment fragment, int count) {
        long end = System.currentTimeMillis() + 5000;
        while (fragment.adapter.getCurrentList().size() != count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void shareSendsTheShownVideo() throws IOException {
        VideoPreviewFragment fragment = open(1);
        assertEquals("v1.mp4", fragment.binding.imagePreviewTV.getText().toString());
        fragment.binding.ivShare.performClick();
        Intent send = shadowOf(fragment.requireActivity()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("v1.mp4", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());
    }

    @Test
    public void deleteRemovesTheShownVideo() throws IOException {
        VideoPreviewFragment fragment = open(2);
        fragment.binding.ivDelete.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.findViewById(R.id.deleteButton).performClick();
        waitFor(fragment, 2);
        assertFalse(files[2].exists());
        assertEquals(2, fragment.adapter.getCurrentList().size());
        assertEquals("v1.mp4", fragment.binding.imagePreviewTV.getText().toString());
    }
}
