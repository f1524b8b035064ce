// Stand-in name: R8's short name for firebase-sessions SessionLifecycleClient (not served): c(code) queues a
// lifecycle event (1 foregrounded, 2 backgrounded) for the sessions service, which this build has none of.
package app.launch;

import java.util.ArrayList;
import java.util.List;

public final class v0_2 {
    public final List<Integer> queuedEvents = new ArrayList<>();

    public final void c(int messageCode) {
        queuedEvents.add(messageCode);
    }
}
