// Stand-in name: R8 short name for Firebase UiExecutor (ka.l_2): runs tasks on the main thread.
package ka;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public enum l_2 implements Executor {
    INSTANCE;

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        HANDLER.post(command);
    }
}
