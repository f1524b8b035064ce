// Stand-in for media3 ExoPlayerImpl's queue owner (v2.q0_2): c is its analytics collector.
package v2;

public final class q0_2 {
    public final Object c;

    public q0_2(Object analyticsCollector) {
        this.c = analyticsCollector;
    }
}
