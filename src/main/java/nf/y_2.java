package nf;

import java.util.concurrent.TimeUnit;

/**
 * Every override ignores its arguments and either returns this or does nothing.
 */
public final class y_2 extends z_2 {
    @Override
    public final z_2 d(long value) {
        return this;
    }

    @Override
    public final void f() {
    }

    @Override
    public final z_2 g(long amount, TimeUnit unit) {
        // unit is null-checked even though it is never used.
        qd.i_2.l(unit, "unit");
        return this;
    }
}
