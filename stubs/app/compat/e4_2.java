// Stand-in for Firebase components ComponentContainer (app.compat.e4_2; firebase-components is served, but the
// registrar lambdas here call it under R8 names): e answers the set of all instances of a qualified type.
package app.compat;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class e4_2 {
    private final Map<Object, Set<Object>> sets;

    public e4_2(Map<Object, Set<Object>> sets) {
        this.sets = sets;
    }

    public Set e(Object qualified) {
        Set<Object> set = sets.get(qualified);
        return set == null ? Collections.emptySet() : set;
    }
}
