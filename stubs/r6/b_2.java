// Stand-in for the Google Play Billing Library (com.android.billingclient:billing), not served by Maven Central.
// (The billing client under the names the inlined launch flow uses: a() isReady, b library version,
// c main-thread handler, d purchase-update relay and d(result) its delivery, e app context, f logger,
// g executeAsync; i, k, l, n, o, p, q, s the service's feature flags.) The stand-in store has no
// remote service: it answers in process, supports every feature, and its buy intents come back
// USER_CANCELED (see h_2, i_2).
package r6;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import billingclient.BillingResult;
import billingclient.PurchasesUpdatedRelay;
import billinglogging.BillingEventLogger;

public abstract class b_2 {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public final String b = "6.0.1";
    public final Handler c = new Handler(Looper.getMainLooper());
    public final PurchasesUpdatedRelay d;
    public final Context e;
    public final BillingEventLogger f = new BillingEventLogger();
    public boolean i = true;
    public boolean k = true;
    public boolean l = true;
    public boolean n = true;
    public boolean o = true;
    public boolean p = true;
    public boolean q = true;
    public boolean s = false;

    protected b_2(Context context, PurchasesUpdatedListener listener) {
        Context app = context.getApplicationContext();
        this.e = app != null ? app : context;
        this.d = new PurchasesUpdatedRelay(new m_2(listener));
    }

    public abstract boolean a();

    /** Hands a result with no purchases to the PurchasesUpdatedListener on the main thread. */
    public void d(d_2 result) {
        PurchasesUpdatedListener listener = d.W.a;
        if (listener != null) {
            c.post(() -> listener.onPurchasesUpdated((BillingResult) result, null));
        }
    }

    /**
     * Runs the task off the main thread; if it is not done within the timeout it is cancelled and
     * onTimeout runs on the handler.
     */
    public Future g(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        Future future = EXECUTOR.submit(task);
        if (onTimeout != null) {
            handler.postDelayed(() -> {
                if (!future.isDone() && future.cancel(true)) {
                    onTimeout.run();
                }
            }, timeoutMillis);
        }
        return future;
    }
}
