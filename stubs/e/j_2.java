// Stand-in for the Google Play Billing Library (com.android.billingclient:billing), not served by Maven Central.
// (SubscriptionUpdateParams of a billing flow: W = old purchase token, U and V = proration modes,
// X = original external transaction id.)
package e;

public final class j_2 {
    public Object W;
    public int U;
    public int V;
    public Object X;

    public j_2(int unused) {
    }
}
