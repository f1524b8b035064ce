// Stand-in for DataTransport CctTransportBackend's HttpResponse (x7.c_2): status, redirect and the wait before the
// next request.
package x7;

import java.net.URL;

public final class c_2 {
    public final int a;
    public final URL b;
    public final long c;

    public c_2(int code, URL redirectUrl, long nextRequestMillis) {
        this.a = code;
        this.b = redirectUrl;
        this.c = nextRequestMillis;
    }
}
