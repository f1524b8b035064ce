// Stand-in for Firebase GlobalLibraryVersionRegistrar (qb.c_2; b is the shared instance): versions registered
// outside the component container.
package qb;

import java.util.LinkedHashSet;
import java.util.Set;

public final class c_2 {
    public static volatile c_2 b;
    public final Set<a_2> a = new LinkedHashSet<>();

    public c_2(int kind) {
    }
}
