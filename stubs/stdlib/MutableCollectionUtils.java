// Name used by the Navigation deep-link copy in MultiLambda for Kotlin's MutableCollection.addAll; hands on to it.
package stdlib;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class MutableCollectionUtils {
    private MutableCollectionUtils() {
    }

    /** Adds every element of {@code elements} to {@code destination}. */
    public static boolean addAll(Collection destination, Iterable elements) {
        return CollectionsKt.addAll(destination, elements);
    }
}
