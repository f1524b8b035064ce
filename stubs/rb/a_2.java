// Stand-in for Remote Config's activation step (minified name used by App.onCreate): fetched values
// newer than the activated ones become the activated values. Answers whether anything changed.
package rb;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import sb.e_2;

public final class a_2 implements SuccessContinuation<Object, Boolean> {
    private final b_2 config;

    public a_2(b_2 config) {
        this.config = config;
    }

    @Override
    public Task<Boolean> then(Object unused) {
        e_2 fetched = config.g.f.b().getResult();
        e_2 active = config.activated.b().getResult();
        boolean newer = fetched != null && (active == null || fetched.fetchTimeMillis > active.fetchTimeMillis);
        if (newer) {
            config.activated.d(fetched);
        }
        return Tasks.forResult(newer);
    }
}
