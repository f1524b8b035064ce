// Stand-in for Remote Config's config cache (minified name used by App.onCreate and the
// CallbackDispatcher copy): holds one config container in memory.
package sb;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class d_2 {
    private e_2 container;

    /** Stores the container and answers it. */
    public synchronized Task<e_2> d(e_2 container) {
        this.container = container;
        return Tasks.forResult(container);
    }

    /** Answers the stored container, null when none is stored. */
    public synchronized Task<e_2> b() {
        return Tasks.forResult(container);
    }
}
