/*
 * A Timeout that ignores every deadline and timeout given to it and returns itself; its
 * throwIfReached does nothing.
 */
package nf;

import java.util.concurrent.TimeUnit;

public final class y_2 extends okio.Timeout {
    @Override
    public final okio.Timeout deadlineNanoTime(long value) {
        return this;
    }

    @Override
    public final void throwIfReached() {
    }

    @Override
    public final okio.Timeout timeout(long amount, TimeUnit unit) {
        qd.i_2.l(unit, "unit");
        return this;
    }
}
