// Stand-in for media3 DefaultAnalyticsCollector.MediaPeriodQueueTracker (w2.t_2): the queue (b), playing (d), reading (e) and loading (f) periods and the current timeline (a).
package w2;

import java.util.List;

public final class t_2 {
    public Object a;
    public List b;
    public c3.s_2 d;
    public c3.s_2 e;
    public c3.s_2 f;

    /** The period the player is playing: the first of the queue, else the reading one. */
    public static c3.s_2 b(o2.p0_2 player, List queue, c3.s_2 reading, Object timeline) {
        return queue == null || queue.isEmpty() ? reading : (c3.s_2) queue.get(0);
    }

    /** Updates the tracker for the player's current timeline. */
    public void d(Object timeline) {
        this.a = timeline;
    }
}
