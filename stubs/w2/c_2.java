// Stand-in for a media3 ListenerSet entry (w2.c_2) that MultiModeDispatcher.b receives.
package w2;

public final class c_2 {
    public final Object a;

    public c_2(Object listener) {
        this.a = listener;
    }
}
