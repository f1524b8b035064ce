// Stand-in for the media3 statics holder v2.d0_2 (i0).
package v2;

public final class d0_2 {
    public static final int i0 = 0;

    private d0_2() {
    }
}
