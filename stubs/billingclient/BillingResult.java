// Stand-in for the Google Play Billing Library (com.android.billingclient:billing), not served by Maven Central.
// (BillingResult as BillingManager and its listeners read it: responseCode.)
package billingclient;

public final class BillingResult extends r6.d_2 {
    public final int responseCode;

    public BillingResult(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
        this.responseCode = responseCode;
    }
}
