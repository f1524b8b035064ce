// Stand-in for DataTransport's Transport (transport-api is not served). This build has no transport backend:
// send keeps each event in order, as the real store does before an upload, and tells the callback it is scheduled.
package delivery;

import java.util.ArrayList;
import java.util.List;

import callbacks.ReportCallback;
import transport.Event;

public final class Transport {
    public final List<Event> scheduled = new ArrayList<>();

    public void send(Event event, ReportCallback callback) {
        scheduled.add(event);
        callback.onSchedule(null);
    }
}
