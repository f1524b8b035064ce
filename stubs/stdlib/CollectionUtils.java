// Names used by the library copies in MultiLambda for Kotlin stdlib collection helpers; hands on to CollectionsKt.
package stdlib;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static List plusSequence(Iterable items, Sequence more) {
        return CollectionsKt.plus(items, more);
    }

    public static ArrayList plus(Iterable items, Collection more) {
        return new ArrayList(CollectionsKt.plus(items, (Iterable) more));
    }

    public static Object last(List items) {
        return CollectionsKt.last(items);
    }
}
