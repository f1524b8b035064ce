// Stand-in for the Vungle SDK object-stream helper (com.vungle.ads.internal.util.n_2; not rebuilt): a plain stream.
package com.vungle.ads.internal.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

public final class n_2 {
    private n_2() {
    }

    public static ObjectInputStream a(InputStream stream) throws IOException {
        return new ObjectInputStream(stream);
    }
}
