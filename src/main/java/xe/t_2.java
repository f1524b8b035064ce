package xe;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Takes no arguments, and invoke always returns the shared v_2.a instance.
 */
public final class t_2 extends Lambda implements Function0 {
    public static final t_2 U = new t_2(0);

    @Override
    public final Object invoke() {
        return v_2.a;
    }

    public t_2(int arity) {
        super(arity);
    }
}
