/*
 * Keeps the given list itself, not a copy, so later changes to it show here.
 */
package imagestate;

import java.io.File;
import java.util.ArrayList;

/** The saved pictures, newest first. */
public final class ImageLoadSuccess implements ImageLoadState {
    public final ArrayList<File> images;

    public ImageLoadSuccess(ArrayList<File> images) {
        this.images = images;
    }
}
