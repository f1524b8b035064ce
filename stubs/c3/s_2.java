// Stand-in for media3 MediaPeriodId (c3.s_2): the period's uid and window sequence number.
package c3;

public class s_2 {
    public final Object a;
    public final long d;

    public s_2(Object periodUid, long windowSequenceNumber) {
        this.a = periodUid;
        this.d = windowSequenceNumber;
    }
}
