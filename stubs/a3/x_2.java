// Stand-in name: R8's helper a3.x_2 for a cast to a class that no code creates (only null passes; used on dead paths).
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
