/*
 * Checks that the navigation action to the trending player carries its video and its flag through
 * a real Parcel round trip into PlayTrendingVideoFragmentArgs. The video is rebuilt from
 * serialized data, so equality must hold on a new object.
 */
package app.trends.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.onboarding.Filter;
import timewarp.timewarpscan.facescanner.ui.trends.TrendingVideo;

/** J67: the action to the player carries the tapped video through a parcel to the player's arguments. */
@RunWith(RobolectricTestRunner.class)
public class OpenTrendingVideoArgsTest {
    @Test
    public void tappedVideoArrivesInThePlayerArguments() {
        TrendingVideo video = new TrendingVideo("https://i.imgur.com/OZzCLh3.mp4", Filter.HORIZONTAL_SCAN);
        ActionTrendsFragmentToPlayTrendingVideoFragment action = new ActionTrendsFragmentToPlayTrendingVideoFragment(video, false);
        assertEquals(R.id.action_trendsFragment_to_playTrendingVideoFragment, action.getActionId());

        Parcel parcel = Parcel.obtain();
        action.getArguments().writeToParcel(parcel, 0);
        // The read position has to go back to 0 before createFromParcel, or reading would start
        // after the written data.
        parcel.setDataPosition(0);
        Bundle received = Bundle.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        PlayTrendingVideoFragmentArgs args = PlayTrendingVideoFragmentArgs.fromBundle(received);
        assertEquals(video, args.video);
        assertFalse(args.setupWithoutInterAd);
    }
}
