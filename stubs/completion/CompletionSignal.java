// Stand-in for a library's one-shot completion signal (the R8-merged copy names it only here): signal() opens
// the latch once; await() blocks until then.
package completion;

import java.util.concurrent.CountDownLatch;

public final class CompletionSignal {
    private final CountDownLatch latch = new CountDownLatch(1);

    public void signal() {
        latch.countDown();
    }

    public void await() throws InterruptedException {
        latch.await();
    }
}
