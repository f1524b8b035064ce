/*
 * Immutable Parcelable that pairs a video url with a Filter so one trend item can be passed
 * between screens. Equality and the hash both use the two fields together, and writeToParcel
 * writes the url before the filter.
 */
package timewarp.timewarpscan.facescanner.ui.trends;

import android.os.Parcel;
import android.os.Parcelable;

import parcelables.ParcelableCreator;

import qd.i_2;

import timewarp.timewarpscan.facescanner.onboarding.Filter;

public final class TrendingVideo implements Parcelable {

    public static final Parcelable.Creator<TrendingVideo> CREATOR = new ParcelableCreator(29);

    public final String url;
    public final Filter filterType;

    /**
     * Defaults to an empty url with Filter.VERTICAL_SCAN.
     */
    public TrendingVideo() {
        this("", Filter.VERTICAL_SCAN);
    }

    public TrendingVideo(String url, Filter filterType) {
        i_2.l(url, "url");
        i_2.l(filterType, "filterType");
        this.url = url;
        this.filterType = filterType;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TrendingVideo)) return false;
        TrendingVideo otherVideo = (TrendingVideo) other;
        if (!(i_2.a(url, otherVideo.url))) return false;
        if (filterType != otherVideo.filterType) return false;
        return true;
    }

    @Override
    public final int hashCode(){
        // Computed as the url hash times 31 plus the filter hash, so two objects equal under
        // equals always get equal hashes.
        return filterType.hashCode() + (url.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TrendingVideo(url=" + url + ", filterType=" + filterType + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        i_2.l(out, "out");
        // Any reader of this Parcel must read the string first and then the filter, matching this
        // write order.
        out.writeString(url);
        filterType.writeToParcel(out, flags);
    }
}
