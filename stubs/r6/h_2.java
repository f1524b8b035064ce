// Stand-in for the Google Play Billing Library (com.android.billingclient:billing), not served by Maven Central.
// (Asks the store for a buy intent with extra params. The stand-in store sells nothing: it answers
// USER_CANCELED, so no purchase screen opens and the PurchasesUpdatedListener hears USER_CANCELED.)
package r6;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class h_2 implements Callable<Bundle> {
    private final String productId;

    public h_2(b_2 client, int apiVersion, String productId, String productType, c_2 params, Bundle extraParams) {
        this.productId = productId;
    }

    @Override
    public Bundle call() {
        return i_2.canceled(productId);
    }
}
