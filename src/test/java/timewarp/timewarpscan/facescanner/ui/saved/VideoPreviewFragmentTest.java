package timewarp.timewarpscan.facescanner.ui.saved;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.PopupMenu;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import timewarp.timewarpscan.facescanner.R;

/** J52 and J58–J61: the video preview opened from the Video tab; J63: the player's menu share; J57: the system delete request. */
@RunWith(RobolectricTestRunner.class)
public class VideoPreviewFragmentTest {

    /** My creations with v1..v3 (v3 newest, first), Video tab, the video at position tapped. */
    private static MyCreations preview(int position) throws Exception {
        MyCreations app = new MyCreations(0, 3, false);
        app.tab(1);
        app.click(app.row(R.id.videosList, position));
        return app;
    }

    private static String shown(MyCreations app) {
        return ((android.widget.TextView) app.activity.findViewById(R.id.imagePreviewTV)).getText().toString();
    }

    private static String shared(MyCreations app) {
        Intent send = shadowOf(app.activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        return ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment();
    }

    // J52, J60: the tapped video opens in the preview, and share sends that file.
    @Test
    public void opensTheTappedVideoAndSharesIt() throws Exception {
        MyCreations app = preview(1);
        assertEquals(R.id.videoPreviewFragment, app.home().getCurrentDestination().getId());
        assertEquals("v2.mp4", shown(app));
        app.click(app.activity.findViewById(R.id.ivShare));
        assertEquals("v2.mp4", shared(app));
    }

    // J59, J61: delete → confirm removes the shown video and the next one shows; back (button, then system) returns to the tab.
    @Test
    public void deleteRemovesTheShownVideoThenBackLeaves() throws Exception {
        MyCreations app = preview(2);
        app.click(app.activity.findViewById(R.id.ivDelete));
        app.click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.deleteButton));
        assertFalse(app.videos[1].exists());
        assertTrue(app.videos[2].exists());
        assertEquals("v2.mp4", shown(app));
        app.click(app.activity.findViewById(R.id.goBack));
        assertEquals(R.id.savedMediaFragment, app.home().getCurrentDestination().getId());
        app.click(app.row(R.id.videosList, 0));
        app.back();
        assertEquals(R.id.savedMediaFragment, app.home().getCurrentDestination().getId());
    }

    // J63: in the player, menu → Share sends the video shown.
    @Test
    public void playerMenuSharesTheVideo() throws Exception {
        MyCreations app = preview(0);
        app.click(app.activity.findViewById(R.id.thumbnail));
        assertEquals(R.id.playVideoFragment, app.home().getCurrentDestination().getId());
        app.click(app.activity.findViewById(R.id.showMenu));
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.shareVideo));
        assertEquals("v3.mp4", shared(app));
    }

    /** The system's media provider, as far as a delete request needs it: it answers with the confirmation to show. */
    public static class MediaProvider extends android.content.ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public android.database.Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, android.content.ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, android.content.ContentValues v, String s, String[] a) { return 0; }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle result = new Bundle();
            result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, new Intent("delete"), PendingIntent.FLAG_IMMUTABLE));
            return result;
        }
    }

    // J57: the system delete request goes out under 7654 and its answer reaches the caller.
    @Test
    public void systemDeleteRequestAnswersTheCaller() throws Exception {
        MyCreations app = new MyCreations(0, 0, false);
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        ArrayList<Boolean> answers = new ArrayList<>();
        app.activity.deleteVideos(Arrays.asList(42L), ok -> answers.add(ok));
        assertEquals(7654, shadowOf(app.activity).getLastIntentSenderRequest().requestCode);
        shadowOf(app.activity).callOnActivityResult(7654, Activity.RESULT_OK, null);
        assertEquals(Arrays.asList(true), answers);
    }
}
