package timewarp.timewarpscan.facescanner.ui.trends;

import static util.Connectivity.online;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import config.AppConfig;
import timewarp.timewarpscan.facescanner.App;

/** J65, J66: offline the feed shows the no-internet UI; Try again toasts offline, online shows the screen of an online start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class TrendsFragmentTest {
    @After
    public void reset() {
        AppConfig.isPremium = false;
    }

    @Test
    public void tryAgainToastsOfflineAndBuildsTheFeedOnline() {
        AppConfig.isPremium = true;
        online(false);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TrendsFragment fragment = new TrendsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = (RecyclerView) fragment.binding.fourthView;
        assertEquals(View.VISIBLE, fragment.binding.secondView.getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        fragment.binding.actionButton.performClick();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, list.getVisibility());

        online(true);
        fragment.binding.actionButton.performClick();
        ShadowLooper.idleMainLooper();
        // As after an online start: the headings are back, the feed is laid out on screen, the older
        // lists stay hidden.
        assertEquals(View.VISIBLE, fragment.binding.subtitleText.getVisibility());
        assertEquals(View.VISIBLE, fragment.binding.titleText.getVisibility());
        assertTrue(list.isShown());
        assertFalse(fragment.binding.sixthView.isShown());
        assertFalse(fragment.binding.searchField.isShown());
        // Header, top-trends carousel, footer and the 29 videos of the grid (premium: no ad row).
        assertEquals(3 + 29, list.getAdapter().getItemCount());
        assertEquals("Top trends", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals(11, ((RecyclerView) list.getChildAt(1)).getAdapter().getItemCount());
        assertTrue(list.getHeight() > list.getChildAt(1).getBottom());
    }
}
