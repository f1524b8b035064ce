// Stand-in for firebase-common ExecutorsRegistrar executors as MultiModeDispatcher reads them (a, b, c; the real
// fields are package-private): background (a), blocking (b) and lite (c) scheduled executors, made on first use.
package firebaseconcurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import ja.o_2;

public final class ExecutorsRegistrar {
    public static final o_2<ScheduledExecutorService> a = new o_2<>(() -> Executors.newScheduledThreadPool(4));
    public static final o_2<ScheduledExecutorService> b = new o_2<>(() -> Executors.newScheduledThreadPool(1));
    public static final o_2<ScheduledExecutorService> c = new o_2<>(() -> Executors.newScheduledThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors())));

    private ExecutorsRegistrar() {
    }
}
