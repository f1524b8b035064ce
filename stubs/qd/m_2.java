// Stand-in name: R8's short name for kotlin.collections toMutableList (e0) and first (f0).
package qd;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ArrayList e0(Collection items) {
        return new ArrayList(items);
    }

    @SuppressWarnings("rawtypes")
    public static Object f0(List items) {
        return CollectionsKt.first(items);
    }
}
