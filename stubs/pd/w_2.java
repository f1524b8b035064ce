// Stand-in name: R8's short name for kotlin.Unit (a = Unit.INSTANCE).
package pd;

import kotlin.Unit;

public final class w_2 {
    public static final Unit a = Unit.INSTANCE;

    private w_2() {
    }
}
