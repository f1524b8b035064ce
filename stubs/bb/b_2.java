// Stand-in for Firebase's EncodingException (bb.b_2; firebase-encoders is not served here).
package bb;

public class b_2 extends Exception {
    public b_2(String message) {
        super(message);
    }
}
