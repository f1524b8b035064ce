/*
 * Singleton subclass of z_2 whose c() returns the literal text null; U is built during class
 * loading.
 */
package xe;

import kotlin.LazyThreadSafetyMode;

public final class u_2 extends z_2 {
    public static final u_2 U;

    static {
        u_2 nullValue = new u_2();
        U = nullValue;
        c0.p_2.E(LazyThreadSafetyMode.PUBLICATION, t_2.U);
    }

    @Override
    public final String c() {
        return "null";
    }
}
