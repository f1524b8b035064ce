// Stand-in for the media3 analytics event that DispatchRunnable 15/19 send (w2.o_2): event time, format, reuse evaluation and track kind.
package w2;

public final class o_2 {
    public final b_2 a;
    public final Object b;
    public final Object c;
    public final int d;

    public o_2(b_2 eventTime, Object format, Object evaluation, int kind) {
        this.a = eventTime;
        this.b = format;
        this.c = evaluation;
        this.d = kind;
    }
}
