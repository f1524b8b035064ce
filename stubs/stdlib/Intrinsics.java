// Stand-in holder: Kotlin's Intrinsics under an R8 name (see kotlinjvm.Intrinsics).
package stdlib;

public final class Intrinsics extends kotlinjvm.Intrinsics {
    private Intrinsics() {
    }
}
