// Stand-in name: R8's never-returning helper a3.x_2 (t) that library copies call on paths that cannot be reached;
// it throws.
package a3;

public final class x_2 {
    private x_2() {
    }

    public static void t(Object value) {
        throw new IllegalStateException("Unexpected value: " + value);
    }
}
