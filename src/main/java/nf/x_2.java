package nf;

import java.io.Closeable;

/**
 * close here keeps Closeable's IOException, unlike w_2.
 */
public interface x_2 extends Closeable {
    long read(f_2 sink, long byteCount);

    z_2 timeout();
}
