// Stand-in for the Google Play Billing Library (com.android.billingclient:billing), not served by Maven Central.
// (Asks the store for a plain buy intent; answered USER_CANCELED as in h_2.)
package r6;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class i_2 implements Callable<Bundle> {
    private final String productId;

    public i_2(b_2 client, String productId, String productType, int unused) {
        this.productId = productId;
    }

    @Override
    public Bundle call() {
        return canceled(productId);
    }

    static Bundle canceled(String productId) {
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", billingclient.BillingResults.USER_CANCELED.responseCode);
        response.putString("DEBUG_MESSAGE", "No purchase screen here; the purchase of " + productId + " was not made.");
        return response;
    }
}
