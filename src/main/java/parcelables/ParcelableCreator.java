/*
 * Rebuilds a Filter or a TrendingVideo from a Parcel, chosen by the kind given at construction;
 * any kind other than 28 builds a TrendingVideo.
 */
package parcelables;

import android.os.Parcel;
import android.os.Parcelable;

import timewarp.timewarpscan.facescanner.onboarding.Filter;
import timewarp.timewarpscan.facescanner.ui.trends.TrendingVideo;

/** Parcel creators, by kind: 28 Filter (written as its name), 29 TrendingVideo (url, then filter). */
public final class ParcelableCreator implements Parcelable.Creator {
    private final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        if (kind == 28) {
            // valueOf throws if the string names no Filter constant.
            return Filter.valueOf(in.readString());
        }
        String url = in.readString();
        // The read order must match how the object was written: the url string first, then the
        // nested filter, read by Filter's own creator from the same parcel.
        return new TrendingVideo(url, Filter.CREATOR.createFromParcel(in));
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 28 ? new Filter[size] : new TrendingVideo[size];
    }
}
