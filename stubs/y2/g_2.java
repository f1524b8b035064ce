// Stand-in for the media3 DRM event dispatcher entry (y2.g_2): window index (a) and period id (b).
package y2;

public final class g_2 {
    public final Object a;
    public final Object b;

    public g_2(Object windowIndex, Object periodId) {
        this.a = windowIndex;
        this.b = periodId;
    }
}
