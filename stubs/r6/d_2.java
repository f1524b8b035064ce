// Stand-in for the Google Play Billing Library (com.android.billingclient:billing), not served by Maven Central.
// (BillingResult under the name the app code uses: a = response code, b = debug message. Every
// result the stand-in makes is a billingclient.BillingResult, the same result under its other name.)
package r6;

public class d_2 {
    public final int a;
    public final String b;

    public d_2(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }

    @Override
    public String toString() {
        return "Response Code: " + a + ", Debug Message: " + b;
    }
}
