// Stand-in name: R8's holder for androidx.core's ContextCompat statics (INSTANCE is read and unused).
package g1;

public final class ColorHolder {
    public static final ColorHolder INSTANCE = new ColorHolder();

    private ColorHolder() {
    }
}
