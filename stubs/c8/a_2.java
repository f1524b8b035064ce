// Stand-in for DataTransport's ClientMetrics (c8.a_2): events dropped per log source; e is the default window.
package c8;

import java.util.Map;

public final class a_2 {
    public static final int e = 0;
    public final Map<String, Map<Integer, Long>> a;

    public a_2(Map<String, Map<Integer, Long>> droppedBySource) {
        this.a = droppedBySource;
    }
}
