// Stand-in for Remote Config's fetch step (minified name used by App.onCreate). Fetched values
// younger than the minimum interval are kept; otherwise the fetch goes to the server, which this
// build has none of: its answer holds no parameters, so the defaults keep answering after activation.
package w2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Map;

import org.json.JSONObject;

import sb.e_2;

public final class h_2 implements Continuation<e_2, Task<e_2>> {
    private final sb.h_2 handler;
    private final long minimumIntervalSeconds;

    /** The headers would go with a server request; there is none to send them to. */
    public h_2(sb.h_2 handler, long minimumIntervalSeconds, Map<String, String> headers) {
        this.handler = handler;
        this.minimumIntervalSeconds = minimumIntervalSeconds;
    }

    @Override
    public Task<e_2> then(Task<e_2> cached) {
        long now = System.currentTimeMillis();
        e_2 last = cached.isSuccessful() ? cached.getResult() : null;
        if (last != null && now - last.fetchTimeMillis < minimumIntervalSeconds * 1000L) {
            return cached;
        }
        return handler.f.d(new e_2(new JSONObject(), now));
    }
}
