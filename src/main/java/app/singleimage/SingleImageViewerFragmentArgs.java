/*
 * Navigation arguments for the single-image viewer: only the start position, read from a Bundle
 * with equality by value.
 */
package app.singleimage;

import android.os.Bundle;

import checks.Checks;
import androidx.navigation.NavArgs;

public final class SingleImageViewerFragmentArgs implements NavArgs {
    public final int currentPos;

    public SingleImageViewerFragmentArgs(int currentPos) {
        this.currentPos = currentPos;
    }

    /**
     * The class loader is set before reading so that unparcelling uses this app's classes.
     */
    public static final SingleImageViewerFragmentArgs fromBundle(Bundle bundle) {
        Checks.checkParameter(bundle, "bundle");
        bundle.setClassLoader(SingleImageViewerFragmentArgs.class.getClassLoader());

        int currentPos;
        int value;
        // A missing "currentPos" key gives position 0, so the viewer opens on the first image.
        if (bundle.containsKey("currentPos")) {
            value = bundle.getInt("currentPos");
        } else {
            value = 0;
        }
        currentPos = value;
        return new SingleImageViewerFragmentArgs(currentPos);
    }

    /**
     * Two instances are equal exactly when their positions match, which keeps equals consistent
     * with hashCode.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleImageViewerFragmentArgs)) {
            return false;
        }
        SingleImageViewerFragmentArgs other = (SingleImageViewerFragmentArgs) obj;
        return this.currentPos == other.currentPos;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.currentPos);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SingleImageViewerFragmentArgs(currentPos=");
        return sb.append(this.currentPos).append(")").toString();
    }
}
