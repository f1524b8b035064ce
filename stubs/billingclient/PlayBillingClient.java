// Stand-in for the Google Play Billing Library (com.android.billingclient:billing), not served by Maven Central.
// (The billing client as BillingManager and its listeners use it.) It connects in process, so it is
// ready from the start; product details name the products asked for, with a placeholder price;
// purchase queries answer the owned purchases, which are none unless a test's own call sets them
// (setOwnedPurchasesForTest); app code never sets a purchase.
package billingclient;

import android.content.Context;
import android.os.Handler;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import billinglogging.BillingEventLogger;
import r6.g_2;

public final class PlayBillingClient extends r6.b_2 {
    public static final String PLACEHOLDER_PRICE = "$0.00";

    private static final List<Purchase> owned = new ArrayList<>();

    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int connectionState = 2;
    public BillingServiceConnection serviceConnection;
    public final Context appContext;
    public final String libraryVersion;
    public final BillingEventLogger logger;
    public final boolean acknowledgeSupported = true;

    public PlayBillingClient(Context context, PurchasesUpdatedListener listener) {
        super(context, listener);
        this.appContext = e;
        this.libraryVersion = b;
        this.logger = f;
    }

    /** Test hook only; app code never calls it. The purchases every later query answers. */
    public static void setOwnedPurchasesForTest(List<Purchase> purchases) {
        synchronized (owned) {
            owned.clear();
            owned.addAll(purchases);
        }
    }

    static List<Purchase> ownedPurchases() {
        synchronized (owned) {
            return new ArrayList<>(owned);
        }
    }

    public boolean isReady() {
        return connectionState == 2;
    }

    @Override
    public boolean a() {
        return isReady();
    }

    public Handler uiHandler() {
        return c;
    }

    public Future executeAsync(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        return g(task, timeoutMillis, onTimeout, handler);
    }

    public BillingResult connectionErrorResult() {
        return connectionState == 0 || connectionState == 3 ? BillingResults.SERVICE_DISCONNECTED : BillingResults.ERROR;
    }

    /** querySkuDetailsAsync: the listener hears the details of each product asked for. */
    public void queryProducts(ProductQueryParams params, g_2 listener) {
        if (!isReady()) {
            c.post(() -> listener.b(BillingResults.SERVICE_DISCONNECTED, null));
            return;
        }
        executeAsync(new BillingTask(this, params, listener, 3), 30000L, null, c);
    }
}
