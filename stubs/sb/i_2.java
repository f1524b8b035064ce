// Stand-in for Remote Config ConfigGetParameterHandler statics (sb.i_2): e is the pattern of true values.
package sb;

import java.util.regex.Pattern;

public final class i_2 {
    public static final Pattern e = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

    private i_2() {
    }
}
