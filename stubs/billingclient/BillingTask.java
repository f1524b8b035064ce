// Stand-in for the Google Play Billing Library (com.android.billingclient:billing), not served by Maven Central.
// (The client's store calls, run off the main thread, each answering on the main thread: kind 1
// acknowledges a purchase (arg AcknowledgeParams, listener r6.a_2), 2 queries the owned purchases
// (arg product type, listener PurchasesResponseListener), 3 fetches product details (arg
// ProductQueryParams, listener r6.g_2).)
package billingclient;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetails;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import acknowledge.AcknowledgeParams;
import r6.a_2;
import r6.g_2;

public final class BillingTask implements Callable<Object> {
    private final PlayBillingClient client;
    private final Object arg;
    private final Object listener;
    private final int kind;

    public BillingTask(PlayBillingClient client, Object arg, Object listener, int kind) {
        this.client = client;
        this.arg = arg;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object call() throws JSONException {
        switch (kind) {
            case 1: {
                String token = ((AcknowledgeParams) arg).purchaseToken;
                BillingResult result = BillingResults.ITEM_NOT_OWNED;
                // Acknowledging here only marks the matching purchases held in memory; no store is
                // contacted.
                for (Purchase purchase : PlayBillingClient.ownedPurchases()) {
                    JSONObject json = purchase.c;
                    if (token.equals(json.optString("purchaseToken", json.optString("token")))) {
                        json.put("acknowledged", true);
                        result = BillingResults.OK;
                    }
                }
                BillingResult answer = result;
                client.uiHandler().post(() -> ((a_2) listener).g(answer));
                return null;
            }
            case 2: {
                List<Purchase> purchases = PlayBillingClient.ownedPurchases();
                client.uiHandler().post(() -> ((PurchasesResponseListener) listener).onPurchasesResult(BillingResults.OK, purchases));
                return null;
            }
            default: {
                ProductQueryParams params = (ProductQueryParams) arg;
                ArrayList<SkuDetails> details = new ArrayList<>();
                // Every id asked for gets details in this stub, titled with the id and given the
                // placeholder price, whereas Play Billing returns only products set up in the
                // store, with their real titles and prices.
                for (Object id : params.productIds) {
                    JSONObject json = new JSONObject();
                    json.put("productId", id);
                    json.put("type", params.productType);
                    json.put("title", id);
                    json.put("price", PlayBillingClient.PLACEHOLDER_PRICE);
                    details.add(new SkuDetails(json.toString()));
                }
                client.uiHandler().post(() -> ((g_2) listener).b(BillingResults.OK, details));
                return null;
            }
        }
    }
}
