// Stand-in for media3 ExoPlaybackException (v2.m_2): type, cause and error code.
package v2;

public final class m_2 extends Exception {
    public final int a;
    public final int c;

    public m_2(int type, Throwable cause, int errorCode) {
        super(cause);
        this.a = type;
        this.c = errorCode;
    }
}
