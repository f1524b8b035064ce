package xe;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Takes no arguments, and invoke always returns the shared JsonNullSerializer instance.
 */
public final class t_2 extends Lambda implements Function0 {
    public static final t_2 U = new t_2(0);

    @Override
    public final Object invoke() {
        return kotlinx.serialization.json.JsonNullSerializer.INSTANCE;
    }

    public t_2(int arity) {
        super(arity);
    }
}
