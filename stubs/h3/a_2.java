// Stand-in for the media3 statics holder h3.a_2 (a).
package h3;

public final class a_2 {
    public static final int a = 0;

    private a_2() {
    }
}
