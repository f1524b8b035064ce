/*
 * Sink contract: i receives a Buffer and a byteCount, alongside flush, close and a Timeout.
 */
package nf;

import java.io.Closeable;
import java.io.Flushable;

public interface w_2 extends Closeable, Flushable {
    @Override // java.io.Closeable, java.lang.AutoCloseable
    void close();

    @Override
    void flush();

    void i(okio.Buffer source, long byteCount);

    okio.Timeout timeout();
}
