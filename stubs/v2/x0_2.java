// Stand-in for media3 MediaSourceList.ForwardingEventListener owner (v2.x0_2): h is the analytics listener.
package v2;

public final class x0_2 {
    public final w2.a_2 h;

    public x0_2(w2.a_2 listener) {
        this.h = listener;
    }
}
