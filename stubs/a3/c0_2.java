// Stand-in for media3 MediaCodecUtil statics (a3.c0_2): a is the profile pattern.
package a3;

import java.util.regex.Pattern;

public final class c0_2 {
    public static final Pattern a = Pattern.compile("^\\D?(\\d+)$");

    private c0_2() {
    }
}
