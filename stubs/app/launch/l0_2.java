// Stand-in for Firebase Sessions' SessionEvents (app.launch.l0_2): b is the JSON encoder for session events.
package app.launch;

import org.json.JSONException;
import org.json.JSONObject;

public final class l0_2 {
    public static final l0_2 b = new l0_2();

    /** The event as JSON. */
    public String h(Object value) {
        k0_2 event = (k0_2) value;
        try {
            return new JSONObject().put("event_type", event.a).put("session_id", event.b).toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
