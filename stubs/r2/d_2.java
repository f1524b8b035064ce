// Stand-in for media3 ListenerSet.IterationFinishedEvent (r2.d_2).
package r2;

public interface d_2 {
    void b(Object listener, o2.q_2 flags);
}
