// Stand-in for DataTransport CctTransportBackend's HttpRequest (x7.b_2): URL, request body and API key.
package x7;

import java.net.URL;

public final class b_2 {
    public final URL a;
    public final Object b;
    public final String c;

    public b_2(URL url, Object body, String apiKey) {
        this.a = url;
        this.b = body;
        this.c = apiKey;
    }
}
