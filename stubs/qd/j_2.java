// Stand-in name: R8's short name for kotlin.collections collectionSizeOrDefault.
package qd;

import java.util.Collection;

public final class j_2 {
    private j_2() {
    }

    public static int Z(Iterable<?> items, int defaultSize) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }
}
