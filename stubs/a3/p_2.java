// Stand-in for media3 MediaCodecInfo (a3.p_2): a is the codec name.
package a3;

public final class p_2 {
    public final String a;

    public p_2(String name) {
        this.a = name;
    }
}
