// Stand-in holder: Kotlin's Intrinsics under an R8 name (see kotlinjvm.Intrinsics), with the string
// concatenation that R8 outlined here.
package lang;

public final class Intrinsics extends kotlinjvm.Intrinsics {
    private Intrinsics() {
    }

    /** R8's outlined concatenation: {@code second + first}. */
    public static String concatReversed(Object first, Object second) {
        return String.valueOf(second) + first;
    }
}
