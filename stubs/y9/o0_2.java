// Stand-in for Guava ImmutableList.copyOf as media3's copy names it (y9.o0_2.l).
package y9;

import java.util.List;

public final class o0_2 {
    private o0_2() {
    }

    public static List l(List items) {
        return new i1_2<>(items);
    }
}
