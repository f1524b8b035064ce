// Stand-in for the Google Play Billing Library (com.android.billingclient:billing), not served by Maven Central.
// (AcknowledgePurchaseResponseListener: g = onAcknowledgePurchaseResponse.)
package r6;

public interface a_2 {
    void g(d_2 billingResult);
}
