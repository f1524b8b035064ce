/*
 * Source contract: read takes a Buffer sink and a byteCount and returns a long.
 */
package nf;

import java.io.Closeable;

public interface x_2 extends Closeable {
    long read(okio.Buffer sink, long byteCount);

    okio.Timeout timeout();
}
