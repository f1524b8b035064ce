// Stand-in for a media3 player listener (o2.n0_2): told the player and the event.
package o2;

public interface n0_2 {
    void a(a0_2 player, int event);

    /** A playback error. */
    default void h(Object error) {
    }

    /** The first frame was rendered. */
    default void v() {
    }
}
