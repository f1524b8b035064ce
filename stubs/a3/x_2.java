// Stand-in name: R8's static helper a3.x_2 (library code): t(x) stands where a cast to a type that
// R8 removed, because nothing makes one, was; only null reaches it.
package a3;

public final class x_2 {
    private x_2() {
    }

    public static void t(Object value) {
        if (value != null) {
            throw new ClassCastException(value.getClass().getName());
        }
    }
}
