// Stand-in for emoji2 FontRequestEmojiCompatConfig.FontRequestMetadataLoader (e2.u_2): its lock (X) and executor (Z); c starts a load.
package e2;

import java.util.concurrent.Executor;

public class u_2 {
    public final Object X = new Object();
    public Executor Z;

    public void c(n_2 callback) {
        Executor executor;
        synchronized (X) {
            executor = Z;
        }
        executor.execute(callback);
    }
}
