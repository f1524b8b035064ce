// Name MultiModeDispatcher.decodeBitmap uses for androidx ExifInterface; hands on to it (c = getAttributeInt).
package h2;

import androidx.exifinterface.media.ExifInterface;
import java.io.IOException;
import java.io.InputStream;

public final class g_2 {
    private final ExifInterface exif;

    public g_2(InputStream stream) throws IOException {
        this.exif = new ExifInterface(stream);
    }

    public int c(int defaultValue, String tag) {
        return exif.getAttributeInt(tag, defaultValue);
    }
}
