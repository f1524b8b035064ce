// Stand-in for Guava ImmutableList as media3's copy names it (y9.i1_2).
package y9;

import java.util.ArrayList;
import java.util.Collection;

public final class i1_2<E> extends ArrayList<E> {
    public i1_2(Collection<? extends E> items) {
        super(items);
    }
}
