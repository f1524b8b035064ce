/*
 * Keeps billing state in static fields shared by every BillingManager. These are one
 * PlayBillingClient, created by the first instance with a BillingConsentListener as its purchases
 * listener, a connected flag, the premium LiveData and a weak reference to the activity that last
 * started a purchase. startConnection binds the Play Store billing service; except after a
 * successful bind, it reports the outcome straight to a BillingSetupListener, which on success
 * sets connected and runs the owned-purchase and product queries. queryProduct needs connected to
 * be true; otherwise it restarts the connection and the caller must try again.
 */
package billing;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.play_billing.zzb;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import billingclient.BillingResult;
import billingclient.BillingResults;
import billingclient.BillingServiceConnection;
import billingclient.PlayBillingClient;
import billingclient.ProductQueryParams;

import billingevents.BillingEvents;

import billinglogging.BillingEventLogger;

import app.callbacks2.CallbackDispatcher;

import config.AppConfig;

import runtime.Intrinsics;

public final class BillingManager {
    /**
     * BillingConsentListener sets this to TRUE when an owned purchase contains productId.
     */
    public static final MutableLiveData premiumState = new MutableLiveData();
    public static final MutableLiveData emptyState = new MutableLiveData("");
    /**
     * Created once; later BillingManager instances reuse it, so its purchases listener keeps the
     * first instance and that instance's Context.
     */
    public static PlayBillingClient billingClient = null;
    /** The activity of the last purchase; it recreates when the purchase succeeds. */
    public static WeakReference<Activity> purchaseActivity = new WeakReference<>(null);

    public BillingManager(final Context context) {
        // Reloads the premium flag from preferences on every construction, even when the client
        // already exists.
        AppConfig.isPremium = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getBoolean("premium", false);
        if (billingClient == null) {
            final BillingConsentListener consentListener = new BillingConsentListener(this, context);
            billingClient = new PlayBillingClient(context, consentListener);
            startConnection(context);
        }
    }

    public final void queryProduct(final FragmentActivity activity, final String productId) {
        Intrinsics.checkNotNullParameter(productId, "product");
        // Stored before the connected check, so even a failed attempt replaces the activity that a
        // later successful purchase recreates; the weak reference does not keep the activity
        // alive.
        purchaseActivity = new WeakReference<>(activity);
        if (connected) {
            final ArrayList products = new ArrayList<>();
            products.add(productId);
            final ArrayList productList = new ArrayList<>(products);
            final PlayBillingClient client = billingClient;
            if(client != null) {
                ProductQueryParams params = new ProductQueryParams(1);
                params.productType = "inapp";
                params.productIds = productList;
                // Product details go to a CallbackDispatcher built around the activity.
                client.queryProducts(params, new CallbackDispatcher(activity, 20));
            }
        } else {
            Log.i("BillingTag", "getOldPurchases: Please try Again Later2");
            // Only reconnects; the product query is not repeated when the connection succeeds.
            startConnection(activity);
        }
    }

    public final void startConnection(final Context context) {
        final PlayBillingClient billingClient = BillingManager.billingClient;

        if(billingClient != null) {
            final BillingSetupListener setupListener = new BillingSetupListener(this, context);

            // A client that is already ready reports OK at once, which makes BillingSetupListener
            // run its purchase and product queries again.
            if (billingClient.isReady()) {
                zzb.zzj("BillingClient", "Service connection is valid. No need to re-initialize.");
                billingClient.logger.logSuccess(BillingEvents.successEvent(6));
                setupListener.onBillingSetupFinished(BillingResults.OK);
                return;
            }
            BillingEventLogger logger = billingClient.logger;
            BillingResult result = null;

            // State 1 is the value set below while a bind is in progress, so a second call during
            // binding gets ALREADY_CONNECTING instead of binding twice.
            if (billingClient.connectionState == 1) {
                zzb.zzk("BillingClient", "Client is already in the process of connecting to billing service.");
                result = BillingResults.ALREADY_CONNECTING;
                logger.logFailure(BillingEvents.failureEvent(37, 6, result));
                setupListener.onBillingSetupFinished(result);
                return;
            }

            if (billingClient.connectionState == 3) {
                zzb.zzk("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                result = BillingResults.SERVICE_DISCONNECTED;
                logger.logFailure(BillingEvents.failureEvent(38, 6, result));
                setupListener.onBillingSetupFinished(result);
                return;
            }

            // Set before binding; every failure path below resets it to 0 so a later call can
            // retry, while a successful bind leaves it at 1.
            billingClient.connectionState = 1;

            zzb.zzj("BillingClient", "Starting in-app billing setup.");
            billingClient.serviceConnection = new BillingServiceConnection(billingClient, setupListener);

            final Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            serviceIntent.setPackage("com.android.vending");
            // Only the first resolved service is used, and only if it belongs to the Play Store
            // package and has a class name.
            final List queryIntentServices = billingClient.appContext.getPackageManager().queryIntentServices(serviceIntent, 0);
            // Reason code logged when the billing service cannot be bound
            int failureReason = 1;
            if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                final ServiceInfo serviceInfo = ((ResolveInfo) queryIntentServices.get(0)).serviceInfo;

                if (serviceInfo != null) {
                    final String packageName = serviceInfo.packageName;
                    final String className = serviceInfo.name;
                    if ("com.android.vending".equals(packageName) && className != null) {
                        final ComponentName componentName = new ComponentName(packageName, className);
                        // Copies the intent, names the exact component and adds the client's
                        // libraryVersion as an extra.
                        final Intent explicitServiceIntent = new Intent(serviceIntent);
                        explicitServiceIntent.setComponent(componentName);
                        explicitServiceIntent.putExtra("playBillingLibraryVersion", billingClient.libraryVersion);

                        // BIND_AUTO_CREATE starts the service if needed; bindService returns false
                        // when the binding cannot be made.
                        if (!billingClient.appContext.bindService(explicitServiceIntent,
                                billingClient.serviceConnection, Context.BIND_AUTO_CREATE)) {
                            zzb.zzk("BillingClient",
                                    "Connection to Billing service is blocked.");
                            failureReason = 39;
                        } else {
                            zzb.zzj("BillingClient", "Service was bonded successfully.");
                            // No result is reported here; the BillingServiceConnection built above
                            // around setupListener is the connection passed to bindService.
                            return;
                        }

                    } else {
                        zzb.zzk("BillingClient",
                                "The device doesn't have valid Play Store.");
                        failureReason = 40;
                    }
                }
            } else {
                failureReason = 41;
            }

            // Reason codes by case: 41 when no service resolves, 1 when the first entry has no
            // serviceInfo, 40 for a wrong package or a missing class name, and 39 when bindService
            // refuses.
            billingClient.connectionState = 0;

            zzb.zzj("BillingClient",
                    "Billing service unavailable on device.");
            logger = billingClient.logger;
            logger.logFailure(BillingEvents.failureEvent(failureReason, 6, BillingResults.BILLING_UNAVAILABLE));
            setupListener.onBillingSetupFinished(BillingResults.BILLING_UNAVAILABLE);
        }
    }

    /**
     * BillingSetupListener writes this (true on response 0, false on disconnect), and queryProduct
     * reads it.
     */
    public static boolean connected;
    /**
     * BillingConsentListener compares purchase contents against this id, and BillingSetupListener
     * queries it after setup.
     */
    public static final String productId = "one_time";
}
