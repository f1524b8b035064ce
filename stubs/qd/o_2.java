// Stand-in name: R8's short name for kotlin.collections.EmptyList (field U = the instance).
package qd;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class o_2 {
    private o_2() {
    }

    public static final List U = CollectionsKt.emptyList();
}
