// Stand-in for media3's ListenerSet.Event (r2.l_2; media3 is served here only as ExoPlayer 2.19.1 under other names).
package r2;

public interface l_2 {
    void invoke(Object listener);
}
