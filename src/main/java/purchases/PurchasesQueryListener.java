package purchases;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import billing.BillingManager;
import billingclient.BillingResult;
import config.AppConfig;

/**
 * Answer to the owned-purchases query made once billing is set up: an owned, paid "one_time"
 * restores the stored premium flag and the premium state.
 */
public final class PurchasesQueryListener implements PurchasesResponseListener {
    public final Context context;

    public PurchasesQueryListener(Context context) {
        this.context = context;
    }

    @Override
    public void onPurchasesResult(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.responseCode != 0 || purchases == null) {
            Log.i("BillingTag", "getOldPurchases: " + billingResult.b);
            return;
        }
        for (Purchase purchase : purchases) {
            // A pending purchase (state 4) is not paid yet, as in onPurchasesUpdated.
            if (purchase.c.optInt("purchaseState", 1) != 4 && purchase.a().contains(BillingManager.productId)) {
                context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putBoolean("premium", true).apply();
                AppConfig.isPremium = true;
                BillingManager.premiumState.setValue(Boolean.TRUE);
            }
        }
    }
}
