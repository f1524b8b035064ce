// Stand-in for Remote Config's "drop the result" continuation (minified name used by App.onCreate):
// kind 3 follows the defaults write, kind 4 the fetch; both finish with a null result. The same
// two lambdas also stand merged in app/dispatch/MultiModeDispatcher (modes 3 and default).
package ea;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Raw, as the defaults and fetch tasks it follows carry different result types. */
@SuppressWarnings("rawtypes")
public final class b_2 implements SuccessContinuation {
    public b_2(int kind) {
    }

    @Override
    public Task then(Object result) {
        return Tasks.forResult(null);
    }
}
