// Stand-in for DataTransport's CctTransportBackend (x7.d_2): its JSON encoder (a) and read timeout (g).
package x7;

public final class d_2 {
    public final y7.d_2 a;
    public final int g;

    public d_2(y7.d_2 encoder, int readTimeoutMillis) {
        this.a = encoder;
        this.g = readTimeoutMillis;
    }
}
