// Stand-in for media3 AnalyticsListener.EventTime (w2.b_2): when the event happened.
package w2;

public final class b_2 {
    public final long a;

    public b_2(long realtimeMs) {
        this.a = realtimeMs;
    }
}
