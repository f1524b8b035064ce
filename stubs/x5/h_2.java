// Stand-in for R8's merged class x5.h_2: Crashlytics' RolloutsStateSubscriptionsHandler (subscribers Y, Remote Config
// container cache V, executor X) and a ClientMetrics builder made with h_2(kind).
package x5;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public final class h_2 {
    public final Set<Object> Y = new LinkedHashSet<>();
    public final Object V;
    public final Executor X;

    public h_2(int kind) {
        this(null, null);
    }

    public h_2(sb.d_2 containerCache, Executor executor) {
        this.V = containerCache;
        this.X = executor;
    }

    /** Adds a subscriber for the entry's key. */
    public void j(j0.r_2 observer, java.util.Map.Entry entry) {
        Y.add(entry.getValue());
    }
}
