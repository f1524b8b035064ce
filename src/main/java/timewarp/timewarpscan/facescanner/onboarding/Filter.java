/*
 * Defines three scan filter choices that can travel in a Parcel; writeToParcel stores only the
 * constant's name, and reading back goes through the shared CREATOR instance.
 */
package timewarp.timewarpscan.facescanner.onboarding;

import android.os.Parcel;
import android.os.Parcelable;

import parcelables.ParcelableCreator;

import qd.i_2;

public enum Filter implements Parcelable {
    DUAL_SCAN,
    VERTICAL_SCAN,
    HORIZONTAL_SCAN;
    public static final Parcelable.Creator<Filter> CREATOR = new ParcelableCreator(28);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        i_2.l(out, "out");
        out.writeString(name());
    }
}
