// Stand-in for Firebase's direct executor (runs each task at once on the calling thread), under the
// minified name that App.onCreate's inlined Remote Config block uses.
package ka;

import java.util.concurrent.Executor;

public enum i_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
