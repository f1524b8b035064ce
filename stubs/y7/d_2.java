// Stand-in for the Firebase JSON DataEncoder that CctTransportBackend writes requests with (y7.d_2).
package y7;

import java.io.IOException;
import java.io.Writer;

public interface d_2 {
    void j(Object value, Writer writer) throws IOException, bb.b_2;
}
