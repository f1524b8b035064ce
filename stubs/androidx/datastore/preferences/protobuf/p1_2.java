// Stand-in for the protobuf-lite exception that MultiModeDispatcher.invoke(13) wraps (R8 short name p1_2).
package androidx.datastore.preferences.protobuf;

public final class p1_2 extends RuntimeException {
    public p1_2(int code) {
        super("error " + code);
    }
}
