// Stand-in for the Google Play Billing Library (com.android.billingclient:billing), not served by Maven Central.
// (What a timed-out store call answers: kind 15 an acknowledgement (listener r6.a_2), kind 18 a
// purchases query (listener PurchasesResponseListener), both SERVICE_TIMEOUT.)
package tasks;

import com.android.billingclient.api.PurchasesResponseListener;
import com.google.android.gms.internal.play_billing.zzaf;

import billingclient.BillingResults;
import billingclient.PlayBillingClient;
import r6.a_2;

public final class TimeoutTask implements Runnable {
    private final Object listener;
    private final int kind;

    public TimeoutTask(PlayBillingClient client, Object listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 15) {
            ((a_2) listener).g(BillingResults.SERVICE_TIMEOUT);
        } else {
            ((PurchasesResponseListener) listener).onPurchasesResult(BillingResults.SERVICE_TIMEOUT, zzaf.zzk());
        }
    }
}
