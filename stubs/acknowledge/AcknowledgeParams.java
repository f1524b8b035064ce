// Stand-in for the Google Play Billing Library (com.android.billingclient:billing), not served by Maven Central.
// (AcknowledgePurchaseParams.)
package acknowledge;

public final class AcknowledgeParams {
    public String purchaseToken;

    public AcknowledgeParams(int unused) {
    }
}
