// Stand-in for Firebase DataEncoder (z5.f_2): o writes a value to a stream.
package z5;

import java.io.IOException;
import java.io.OutputStream;

public interface f_2 {
    void o(Object value, OutputStream stream) throws IOException;
}
