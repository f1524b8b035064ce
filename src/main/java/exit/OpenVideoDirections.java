package exit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import timewarp.timewarpscan.facescanner.R;

/**
 * Navigation action from the exit screen to the trending player, carrying the tapped video under
 * the argument name that PlayTrendingVideoFragmentArgs reads.
 */
public final class OpenVideoDirections implements NavDirections {
    public final Parcelable video;

    public OpenVideoDirections(Parcelable video) {
        this.video = video;
    }

    @Override
    public int getActionId() {
        return R.id.action_exitFragment_to_playTrendingVideoFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("video", this.video);
        bundle.putBoolean("setupWithoutInterAd", false);
        return bundle;
    }
}
