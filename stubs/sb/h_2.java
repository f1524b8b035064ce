// Stand-in for Remote Config's fetch handler (minified name used by App.onCreate). No Remote Config
// server is reachable from this build: see w2.h_2 for what a fetch answers.
package sb;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class h_2 {
    /** Minimum fetch interval used while none is stored: 12 hours, in seconds. */
    public static final long j = 12L * 60 * 60;

    /** Back-off steps (minutes) after failed fetches: none, as a fetch here cannot fail. */
    public static final int[] k = new int[0];

    /** Executor the fetch runs on. */
    public final Executor c;
    /** Fetched (not yet activated) values. */
    public final d_2 f;
    public final k_2 h;
    /** Custom request headers set by the app (none). */
    public final Map<String, String> i = new HashMap<>();

    public h_2(Executor executor, d_2 fetched, k_2 metadata) {
        this.c = executor;
        this.f = fetched;
        this.h = metadata;
    }
}
