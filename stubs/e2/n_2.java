// Stand-in for emoji2's load callback wrapper (e2.n_2): runs the load and reports to the loader callback.
package e2;

import java.util.concurrent.ThreadPoolExecutor;

public final class n_2 implements Runnable {
    private final p9.b_2 callback;
    private final ThreadPoolExecutor executor;

    public n_2(p9.b_2 callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void run() {
        executor.shutdown();
    }
}
