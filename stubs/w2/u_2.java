// Stand-in for media3 DefaultAnalyticsCollector (w2.u_2): its player (a0), queue tracker (X), the current event time (O) and event sending (P); G/u report loads.
package w2;

import java.util.ArrayList;
import java.util.List;

public class u_2 implements a_2 {
    public o2.p0_2 a0;
    public final t_2 X = new t_2();
    public final List<Object[]> events = new ArrayList<>();

    public b_2 O() {
        return new b_2(android.os.SystemClock.elapsedRealtime());
    }

    public void P(b_2 eventTime, int eventFlag, Object event) {
        events.add(new Object[]{eventTime, eventFlag, event});
    }

    public void G(int windowIndex, c3.s_2 periodId, c3.o_2 loadData) {
        P(O(), 1004, loadData);
    }

    public void u(int windowIndex, c3.s_2 periodId, Exception error) {
        P(O(), 1024, error);
    }
}
