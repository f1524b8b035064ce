// Stand-in for the media3 statics holder v2.d0_2 (i0).
package v2;

public class d0_2 implements o2.p0_2 {
    public static final int i0 = 0;

    /** The player's analytics collector. */
    public Object q;

    /** The current timeline. */
    public Object w() {
        return null;
    }
}
