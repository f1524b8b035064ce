// Stand-in for kotlinx.serialization's PolymorphicKind.OPEN in the lib-copy descriptor world.
package descriptors;

public final class OpenKind extends SerialKind {
    public static final OpenKind INSTANCE = new OpenKind();

    private OpenKind() {
    }
}
