// Stand-in for Firebase Sessions' SessionDatastoreImpl (R8 short name i0_2; firebase-sessions is not served
// here): c holds the latest session data collected from the sessions DataStore.
package app.launch;

import java.util.concurrent.atomic.AtomicReference;

public final class i0_2 {
    public final AtomicReference<p_2> c = new AtomicReference<>();
}
