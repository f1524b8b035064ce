// Stand-in for the Google Play Billing Library (com.android.billingclient:billing), not served by Maven Central.
// (BillingResults under the letters the inlined launch flow uses; the same objects.)
package r6;

import billingclient.BillingResult;
import billingclient.BillingResults;

public final class k_2 {
    public static final BillingResult k = BillingResults.OK;
    public static final BillingResult l = BillingResults.SERVICE_DISCONNECTED;
    public static final BillingResult m = BillingResults.SERVICE_TIMEOUT;
    public static final BillingResult s = BillingResults.NO_PURCHASES_LISTENER;
    public static final BillingResult h = BillingResults.FEATURE_NOT_SUPPORTED;
    public static final BillingResult n = BillingResults.FEATURE_NOT_SUPPORTED;
    public static final BillingResult o = BillingResults.FEATURE_NOT_SUPPORTED;
    public static final BillingResult p = BillingResults.FEATURE_NOT_SUPPORTED;
    public static final BillingResult q = BillingResults.FEATURE_NOT_SUPPORTED;

    private k_2() {
    }

    public static BillingResult a(int responseCode, String debugMessage) {
        return new BillingResult(responseCode, debugMessage);
    }
}
