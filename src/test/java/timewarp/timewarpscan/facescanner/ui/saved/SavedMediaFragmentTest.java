package timewarp.timewarpscan.facescanner.ui.saved;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.ui.savedImages.SavedImageFragment;

/** J43, J44: My creations asks for storage access, then shows its tabs; J46, J49, J50: a picture opened, deleted and left. */
@RunWith(RobolectricTestRunner.class)
public class SavedMediaFragmentTest {
    private static final String NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";

    // J43, J44: without access the prompt shows in place of the pager; Allow asks for the media permissions, a grant shows the tabs.
    @Test
    public void asksForStorageThenShowsTheTabs() throws Exception {
        MyCreations app = new MyCreations(1, 0, false, false);
        assertEquals(View.VISIBLE, app.activity.findViewById(R.id.requestStoragePerm).getVisibility());
        assertEquals(View.GONE, app.screen().binding.thirdView.getVisibility());
        app.click(app.activity.findViewById(R.id.requestStoragePerm));
        Intent request = shadowOf(app.activity).getNextStartedActivity();
        String[] asked = request.getStringArrayExtra(NAMES);
        assertArrayEquals(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"}, asked);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        shadowOf(app.activity).receiveResult(request, Activity.RESULT_OK,
                new Intent().putExtra(NAMES, asked).putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[2]));
        MyCreations.idle();
        TabLayout tabs = (TabLayout) app.screen().binding.fourthView;
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertEquals(View.VISIBLE, app.screen().binding.thirdView.getVisibility());
        assertEquals("Video", tabs.getTabAt(1).getText().toString());
        assertEquals(View.GONE, app.activity.findViewById(R.id.requestStoragePerm).getVisibility());
    }

    // J46, J49, J50: a tapped picture opens in the viewer; delete → confirm removes it and shows the next; back returns to the grid.
    @Test
    public void opensAPictureDeletesItAndGoesBack() throws Exception {
        MyCreations app = new MyCreations(4, 0, false);
        app.click(app.row(R.id.recyclerView, 1).findViewById(R.id.topView));
        assertEquals(R.id.singleImageViewerFragment, app.home().getCurrentDestination().getId());
        TextView title = app.activity.findViewById(R.id.imagePreviewTV);
        assertEquals("p3.jpg", title.getText().toString());
        app.click(app.activity.findViewById(R.id.ivDelete));
        app.click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.deleteButton));
        assertFalse(app.pictures[3].exists());
        assertEquals("p2.jpg", title.getText().toString());
        app.click(app.activity.findViewById(R.id.goBack));
        assertEquals(R.id.savedMediaFragment, app.home().getCurrentDestination().getId());
        assertEquals(3, SavedImageFragment.instance.adapter.getItemCount());
    }
}
