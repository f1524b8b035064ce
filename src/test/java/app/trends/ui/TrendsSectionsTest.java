/*
 * Checks the two lists that TrendsSections builds lazily for the trends feed: trendingItemsLazy
 * gives 11 top trends and topItemsLazy gives 29 to explore. Index 14 is a vertical scan and index
 * 15 a horizontal one, where one scan group gives way to the next. Reading topItemsLazy twice
 * returns the same list, so it is built only once.
 */
package app.trends.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import timewarp.timewarpscan.facescanner.onboarding.Filter;
import timewarp.timewarpscan.facescanner.ui.trends.TrendingVideo;

/** J65: the feed's two lists come from the code's video list, built once and shared. */
@RunWith(RobolectricTestRunner.class)
public class TrendsSectionsTest {
    @Test
    public void topTrendsHoldElevenAndMoreToExploreTwentyNineGroupedByScan() {
        List<TrendingVideo> top = (List<TrendingVideo>) TrendsSections.trendingItemsLazy.getValue();
        List<TrendingVideo> explore = (List<TrendingVideo>) TrendsSections.topItemsLazy.getValue();
        assertEquals(11, top.size());
        assertEquals(29, explore.size());
        assertEquals(Filter.VERTICAL_SCAN, explore.get(14).filterType);
        assertEquals(Filter.HORIZONTAL_SCAN, explore.get(15).filterType);
        assertSame(explore, TrendsSections.topItemsLazy.getValue());
    }
}
