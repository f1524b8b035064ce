// Stand-in for media3 VideoRendererEventListener.EventDispatcher (h3.c0_2): b is the listener.
package h3;

public final class c0_2 {
    public final d0_2 b;

    public c0_2(d0_2 listener) {
        this.b = listener;
    }
}
