/*
 * Receives the outcome of BillingManager.startConnection. On response code 0 it marks the manager
 * connected, asks the shared client for owned "inapp" purchases through a PurchasesQueryListener
 * and requests details for BillingManager.productId. Any other code leaves connected unchanged and
 * triggers nothing.
 */
package billing;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.BillingClientStateListener;

import com.google.android.gms.internal.play_billing.zzaf;
import com.google.android.gms.internal.play_billing.zzb;

import java.util.ArrayList;

import billingclient.BillingResult;
import billingclient.BillingResults;
import billingclient.BillingTask;
import billingclient.PlayBillingClient;
import billingclient.ProductQueryParams;

import billingevents.BillingEvents;

import billinglogging.BillingEventLogger;

import app.callbacks2.CallbackDispatcher;

import purchases.PurchasesQueryListener;

import runtime.Intrinsics;

import tasks.TimeoutTask;

public final class BillingSetupListener implements BillingClientStateListener {

    public final BillingManager manager;
    /**
     * Passed to the PurchasesQueryListener that receives the owned-purchase results.
     */
    public final Context context;

    public BillingSetupListener(BillingManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public final void onBillingServiceDisconnected() {
        // The next purchase tap starts the connection again (BillingManager.queryProduct).
        BillingManager.connected = false;
        Log.i("BillingTag", "onBillingServiceDisconnected");
    }

    @Override
    public final void onBillingSetupFinished(final BillingResult billingResult) {

        Intrinsics.checkNotNullParameter(billingResult, "billingResult");

        if (billingResult.responseCode == 0) {
            // Set before the queries, so queryProduct can proceed as soon as setup succeeds.
            BillingManager.connected = true;
            Log.i("BillingTag", "onBillingServiceDisconnected: Setup Connection");
            manager.getClass();

            // Query the purchases the user already owns
            PlayBillingClient billingClient = BillingManager.billingClient;
            if(billingClient != null) {
                PurchasesQueryListener purchasesListener = new PurchasesQueryListener(context);

                // When the client is not ready, SERVICE_DISCONNECTED is passed to the listener
                // together with zzaf.zzk(), and no request is made.
                if (!billingClient.isReady()) {
                    BillingEventLogger logger = billingClient.logger;
                    BillingResult disconnected = BillingResults.SERVICE_DISCONNECTED;
                    logger.logFailure(BillingEvents.failureEvent(2, 9, disconnected));
                    purchasesListener.onPurchasesResult(disconnected, zzaf.zzk());
                } else if (TextUtils.isEmpty("inapp")) {
                    zzb.zzk("BillingClient", "Please provide a valid product type.");
                    BillingEventLogger logger = billingClient.logger;
                    BillingResult invalidType = BillingResults.INVALID_PRODUCT_TYPE;
                    logger.logFailure(BillingEvents.failureEvent(50, 9, invalidType));
                    purchasesListener.onPurchasesResult(invalidType, zzaf.zzk());
                } else if (billingClient.executeAsync(new BillingTask(billingClient, "inapp", purchasesListener, 2), 30000L, new TimeoutTask(billingClient, purchasesListener, 18), billingClient.uiHandler()) == null) {
                    BillingResult errorResult = billingClient.connectionErrorResult();
                    billingClient.logger.logFailure(BillingEvents.failureEvent(25, 9, errorResult));
                    purchasesListener.onPurchasesResult(errorResult, zzaf.zzk());
                }
            }

            // The product-detail query runs right after the purchases query is dispatched and does
            // not wait for its result.
            final String key = BillingManager.productId;
            Intrinsics.checkNotNullParameter(key, "key");

            final ArrayList arrayOf = new ArrayList();
            arrayOf.add(key);
            final ArrayList productList = new ArrayList<>(arrayOf);

            PlayBillingClient client = BillingManager.billingClient;

            if(client != null) {
                ProductQueryParams params = new ProductQueryParams(1);
                params.productType = "inapp";
                params.productIds = productList;
                // This CallbackDispatcher is built around the product id string, not an activity
                // as in queryProduct.
                client.queryProducts(params, new CallbackDispatcher(key, 21));
            }
        }
    }
}
