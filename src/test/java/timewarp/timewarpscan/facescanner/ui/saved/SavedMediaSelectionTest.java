/*
 * Robolectric tests that drive My creations through MyCreations. It saves pictures p1..pN and
 * videos v1..vM, the higher number newer and listed first, so adapter position 0 holds the highest
 * number. A long-press enters selection mode and taps add to it. Views of the screen's binding act
 * as select-all (fifthView), close (firstImage), share (firstView) and delete (secondImage). The
 * subtitle shows the count, or My creations outside selection. With online set, a null entry in
 * the adapter's list stands for the ad slot.
 */
package timewarp.timewarpscan.facescanner.ui.saved;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.gallery.actions.PlayVideoFragmentEntryPoint;
import app.gallery.actions.SavedVideosAdapter;
import bindings.ItemBinding;
import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.ui.savedImages.SavedImageFragment;

/** J53–J56: selecting, sharing and deleting saved media in My creations, and back while selecting. */
@RunWith(RobolectricTestRunner.class)
public class SavedMediaSelectionTest {

    /**
     * Returns the tappable topView of a grid cell; the row must already be laid out, since row()
     * takes the view holder at that position.
     */
    private static View picture(MyCreations app, int position) {
        return app.row(R.id.recyclerView, position).findViewById(R.id.topView);
    }

    // J53 (pictures): long-press starts selection mode, a tap adds, select-all selects every picture, again clears it all.
    @Test
    public void pictureSelectionCountsAndSelectAllToggles() throws Exception {
        MyCreations app = new MyCreations(4, 0, false);
        // Position 0 is p4, the newest. Entering selection shows the close icon, turns off the
        // pager's swiping so tabs cannot switch while selecting, and hides the container view.
        app.longPress(picture(app, 0));
        assertEquals("1 selected", app.title());
        assertEquals(View.VISIBLE, app.screen().binding.firstImage.getVisibility());
        assertFalse(((ViewPager2) app.screen().binding.thirdView).isUserInputEnabled());
        assertEquals(View.GONE, ((ItemBinding) app.screen().binding.container).getRoot().getVisibility());
        app.click(picture(app, 1));
        assertEquals("2 selected", app.title());
        // Select-all lifts the count from 2 to all 4. A second tap clears every selection, leaves
        // selection mode and turns swiping back on.
        app.click(app.screen().binding.fifthView);
        assertEquals("4 selected", app.title());
        assertEquals(4, SavedImageFragment.instance.adapter.selectedImages.size());
        app.click(app.screen().binding.fifthView);
        assertEquals("My creations", app.title());
        assertTrue(SavedImageFragment.instance.adapter.selectedImages.isEmpty());
        assertTrue(((ViewPager2) app.screen().binding.thirdView).isUserInputEnabled());
    }

    // J53 (pictures): with the ad slot in the grid, select-all lights its icon and the second tap puts it out.
    @Test
    public void pictureSelectAllIconWithAdSlot() throws Exception {
        MyCreations app = new MyCreations(4, 0, true);
        // With online set and four pictures, index 3 of the adapter's list is null, the ad slot;
        // select-all must still light its icon with that slot present.
        assertNull(SavedImageFragment.instance.adapter.imageFiles.get(3));
        app.longPress(picture(app, 0));
        app.click(app.screen().binding.fifthView);
        assertTrue(app.screen().binding.fifthView.isSelected());
        app.click(app.screen().binding.fifthView);
        assertFalse(app.screen().binding.fifthView.isSelected());
    }

    // J53 (videos): with the ad slot in the list, select-all marks every video and close clears them.
    @Test
    public void videoSelectAllWithAdSlotAndClose() throws Exception {
        MyCreations app = new MyCreations(0, 4, true);
        app.tab(1);
        SavedVideosAdapter videos = PlayVideoFragmentEntryPoint.instance.getVideosAdapter();
        // Four videos online also put the slot at index 3. Select-all still reports 4 selected, so
        // the slot is not counted, and close empties selectedPaths.
        assertNull(videos.videos.get(3));
        app.longPress(app.row(R.id.videosList, 0));
        assertEquals("1 selected", app.title());
        app.click(app.row(R.id.videosList, 1));
        assertEquals("2 selected", app.title());
        app.click(app.screen().binding.fifthView);
        assertEquals("4 selected", app.title());
        assertTrue(app.screen().binding.fifthView.isSelected());
        app.click(app.screen().binding.firstImage);
        assertEquals("My creations", app.title());
        assertTrue(videos.selectedPaths.isEmpty());
    }

    // J54: no picture selected → toast; one → a single share; several → one SEND_MULTIPLE of all of them.
    @Test
    public void shareSelectedPictures() throws Exception {
        MyCreations app = new MyCreations(3, 0, false);
        // With nothing selected, share only shows a toast. After a long-press on position 0 (p3 of
        // three), one item goes out as ACTION_SEND inside EXTRA_INTENT of the started intent.
        app.click(app.screen().binding.firstView);
        assertEquals("No Image Selected", ShadowToast.getTextOfLatestToast());
        app.longPress(picture(app, 0));
        app.click(app.screen().binding.firstView);
        Intent one = shadowOf(app.activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, one.getAction());
        assertEquals("p3.jpg", ((Uri) one.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());
        // Position 2 is p1, so the selection is p3 then p1 and the streams hold p1 at index 1. Two
        // or more items switch the action to ACTION_SEND_MULTIPLE.
        app.click(picture(app, 2));
        app.click(app.screen().binding.firstView);
        Intent several = shadowOf(app.activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, several.getAction());
        ArrayList<Uri> streams = several.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals("p1.jpg", streams.get(1).getLastPathSegment());
    }

    // J55: Cancel keeps the files; confirm deletes the selected pictures, reloads the grid and leaves selection mode.
    @Test
    public void deleteSelectedPictures() throws Exception {
        MyCreations app = new MyCreations(4, 0, false);
        // Positions 0 and 1 are p4 and p3. The pictures array is indexed by number with slot 0
        // unused, so pictures[3] is p3. Cancel keeps both files; confirm removes them, leaving 4 −
        // 2 = 2 items.
        app.longPress(picture(app, 0));
        app.click(picture(app, 1));
        app.click(app.screen().binding.secondImage);
        app.click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.cancelButton));
        assertTrue(app.pictures[3].exists());
        app.click(app.screen().binding.secondImage);
        app.click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.deleteButton));
        assertFalse(app.pictures[4].exists() || app.pictures[3].exists());
        assertEquals(2, SavedImageFragment.instance.adapter.getItemCount());
        assertEquals("My creations", app.title());
        assertFalse(SavedImageFragment.instance.adapter.isSelectionModeOn);
    }

    // J55 (videos): nothing selected opens no dialog; confirm deletes the selection and says so.
    @Test
    public void deleteSelectedVideos() throws Exception {
        MyCreations app = new MyCreations(0, 3, false);
        app.tab(1);
        // On the Video tab, delete with nothing selected opens no dialog. After long-pressing
        // position 0 (v3), confirm deletes it and leaves 2 of 3.
        app.click(app.screen().binding.secondImage);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        app.longPress(app.row(R.id.videosList, 0));
        app.click(app.screen().binding.secondImage);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        app.click(dialog.findViewById(R.id.deleteButton));
        assertFalse(app.videos[3].exists());
        assertEquals(2, PlayVideoFragmentEntryPoint.instance.getVideosAdapter().getItemCount());
        assertEquals("My creations", app.title());
    }

    // J56: back first ends a selection on the tab shown, whichever tab was made last; then it leaves My creations.
    @Test
    public void backClearsSelectionThenLeaves() throws Exception {
        MyCreations app = new MyCreations(2, 2, false);
        // The Video tab is opened and then left for Pictures, so the video list is the one made
        // last while the picture selection is the one shown. Back must end that selection and stay
        // on savedMediaFragment. A back with no selection left leaves for filtersFragment.
        app.tab(1);
        app.tab(0);
        app.longPress(picture(app, 0));
        app.back();
        assertEquals("My creations", app.title());
        assertEquals(R.id.savedMediaFragment, app.home().getCurrentDestination().getId());
        app.tab(1);
        app.longPress(app.row(R.id.videosList, 0));
        app.back();
        assertEquals("My creations", app.title());
        assertEquals(R.id.savedMediaFragment, app.home().getCurrentDestination().getId());
        app.back();
        assertEquals(R.id.filtersFragment, app.home().getCurrentDestination().getId());
    }
}
