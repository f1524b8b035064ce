// Stand-in for the media3 statics holder w2.w_2 (i is the shared random source).
package w2;

import java.security.SecureRandom;

public final class w_2 {
    public static final SecureRandom i = new SecureRandom();

    private w_2() {
    }
}
