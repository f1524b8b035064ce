// Stand-in for Guava ImmutableList.Builder as media3's copy names it (y9.k0_2; p = build).
package y9;

import java.util.ArrayList;
import java.util.List;

public final class k0_2 {
    public final List<Object> items = new ArrayList<>();

    public i1_2<Object> p() {
        return new i1_2<>(items);
    }
}
