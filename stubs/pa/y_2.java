// Stand-in for Crashlytics' shared executor holder (pa.y_2; a is the executor).
package pa;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class y_2 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor();

    private y_2() {
    }
}
