// Stand-in for a media3 codec holder (c3.k0_2): b is the codec released when the holder is dropped.
package c3;

import android.media.MediaCodec;

public final class k0_2 {
    public final MediaCodec b;

    public k0_2(MediaCodec codec) {
        this.b = codec;
    }
}
