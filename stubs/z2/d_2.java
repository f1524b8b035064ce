// Stand-in for media3 ImageDecoderException (z2.d_2).
package z2;

public final class d_2 extends Exception {
    public d_2(String message, int unused) {
        super(message);
    }

    public d_2(Throwable cause) {
        super(cause);
    }
}
