// Stand-in for Firebase Sessions' SessionEvent (app.launch.k0_2): the event type and its session id.
package app.launch;

public final class k0_2 {
    public final String a;
    public final String b;

    public k0_2(String eventType, String sessionId) {
        this.a = eventType;
        this.b = sessionId;
    }
}
