// Stand-in for the User Messaging Platform consent SDK (com.google.android.ump:user-messaging-platform), not served by Maven Central.
// (FormError under the name the app code uses: a = error code, b = message.)
package w9;

public final class h_2 {
    public final int a;
    public final String b;

    public h_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
