/*
 * Carries the two navigation arguments of the play-video screen, a TrendingVideo and a flag, and
 * rebuilds them from a Bundle with fromBundle. The video key is required and its value must be
 * non-null, while the flag falls back to false when its key is absent. equals, hashCode and
 * toString all depend on both values.
 */
package app.trends.ui;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import checks.Checks;

import androidx.navigation.NavArgs;

import timewarp.timewarpscan.facescanner.ui.trends.TrendingVideo;

public final class PlayTrendingVideoFragmentArgs implements NavArgs {

    public final TrendingVideo video;

    public final boolean setupWithoutInterAd;


    public PlayTrendingVideoFragmentArgs(TrendingVideo video, boolean setupWithoutInterAd) {
        this.video = video;
        this.setupWithoutInterAd = setupWithoutInterAd;
    }

    public static final PlayTrendingVideoFragmentArgs fromBundle(Bundle bundle) {
        Checks.checkParameter(bundle, "bundle");
        // The class loader is set before reading so that the bundle can recreate the stored
        // TrendingVideo object with this app's classes.
        bundle.setClassLoader(PlayTrendingVideoFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("video")) {
            throw new IllegalArgumentException("Required argument \"video\" is missing and does not have an android:defaultValue");
        }
        // Guards the untyped bundle.get below, since only Parcelable or Serializable types can be
        // stored in a Bundle under this key.
        if (!Parcelable.class.isAssignableFrom(TrendingVideo.class) && !Serializable.class.isAssignableFrom(TrendingVideo.class)) {
            throw new UnsupportedOperationException(TrendingVideo.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        TrendingVideo trendingVideo = (TrendingVideo) bundle.get("video");
        if (trendingVideo == null) {
            throw new IllegalArgumentException("Argument \"video\" is marked as non-null but was passed a null value.");
        }
        // A bundle without "setupWithoutInterAd" yields false, and a bundle with it yields the
        // stored boolean.
        boolean z = false;
        if (bundle.containsKey("setupWithoutInterAd")) {
            z = bundle.getBoolean("setupWithoutInterAd");
        }
        return new PlayTrendingVideoFragmentArgs(trendingVideo, z);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayTrendingVideoFragmentArgs)) {
            return false;
        }
        PlayTrendingVideoFragmentArgs playTrendingVideoFragmentArgs = (PlayTrendingVideoFragmentArgs) other;
        if (!Checks.areEqual(this.video, playTrendingVideoFragmentArgs.video)) {
            return false;
        }
        if (this.setupWithoutInterAd != playTrendingVideoFragmentArgs.setupWithoutInterAd) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 * video hash + flag hash: with a video hash of 10 and a true
        // flag, that is 310 + 1231 = 1541.
        return Boolean.hashCode(this.setupWithoutInterAd) + (this.video.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PlayTrendingVideoFragmentArgs(video=" + this.video + ", setupWithoutInterAd=" + this.setupWithoutInterAd + ")";
    }
}
