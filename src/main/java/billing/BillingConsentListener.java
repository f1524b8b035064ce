/*
 * Handles two unrelated callbacks in one class, and each callback reads the two stored objects as
 * different types. As the purchases listener of the shared PlayBillingClient, onPurchasesUpdated
 * grants premium when an owned purchase lists BillingManager.productId. It records this in
 * preferences, AppConfig and the premiumState LiveData, and it recreates the purchasing activity.
 * It then asks the client to acknowledge any purchase whose JSON says it is unacknowledged. As a
 * consent-info listener, onConsentInfoUpdateSuccess passes control to a ConsentFormListener for
 * the splash screen, either at once or through a form-loading step.
 */
package billing;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzbl;
import com.google.android.gms.internal.consent_sdk.zzbm;
import com.google.android.gms.internal.consent_sdk.zzbn;
import com.google.android.gms.internal.consent_sdk.zzcr;
import com.google.android.gms.internal.play_billing.zzb;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import acknowledge.AcknowledgeParams;

import billingclient.BillingResult;
import billingclient.BillingResults;
import billingclient.BillingTask;
import billingclient.PlayBillingClient;

import billingevents.BillingEvents;

import config.AppConfig;

import app.splash.ConsentFormListener;

import app.dispatch.MultiModeDispatcher;

import listeners.ConsentInfoUpdateListener;

import runtime.Intrinsics;

import tasks.TimeoutTask;

import timewarp.timewarpscan.facescanner.ui.splash.SplashFragment;

public final class BillingConsentListener implements ConsentInfoUpdateListener, PurchasesUpdatedListener {
    /**
     * In the purchases role this holds the BillingManager, as built in BillingManager's
     * constructor; in the consent role it holds a FragmentActivity. Each method's casts assume its
     * matching pair, so a wrong pairing fails with ClassCastException.
     */
    public final Object owner;
    /**
     * Holds a Context in the purchases role and a SplashFragment in the consent role.
     */
    public final Object context;

    public BillingConsentListener(
        final Object o,
        Object obj) {
        this.owner = o;
        this.context = obj;
    }

    public final void onPurchasesUpdated(final BillingResult billingResult2, final List list) {

        final BillingManager this$0 = (BillingManager) owner;
        final Context $context = (Context) context;

        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($context, "$context");
        Intrinsics.checkNotNullParameter(billingResult2, "billingResult");

        // A non-zero response code or a null list only logs: code 1 gives the "User Cancelled"
        // message and any other code gives "Other Error"; no purchase is examined.
        if (billingResult2.responseCode != 0 || list == null) {
            String msg = "getOldPurchases: Other Error";
            if (billingResult2.responseCode == 1) {
                msg = "getOldPurchases: User Cancelled";
            }
            Log.i("BillingTag", msg);
        } else {

            for (final Purchase purchase : (List<Purchase>) list) {
                // A fresh dispatcher per purchase receives that purchase's acknowledgement
                // outcome, either through g(...) on a synchronous failure or through the
                // BillingTask and TimeoutTask it is passed to.
                final MultiModeDispatcher acknowledgeListener = new MultiModeDispatcher(8);

                // purchaseState defaults to 1 when absent; a value of 4 shows "Purchased
                // dismissed" and skips the purchase, so it neither grants premium nor is
                // acknowledged.
                if (purchase.c.optInt("purchaseState", 1) == 4) {
                    Toast.makeText($context, "Purchased dismissed", Toast.LENGTH_SHORT).show();
                    continue;
                }

                // Every string from purchase.a() is checked, and the acknowledgement block sits
                // inside this loop, so it runs once per string; each continue below moves to the
                // next string, not the next purchase.
                for (String product : (ArrayList<String>) purchase.a()) {
                    if (Intrinsics.areEqual(product, BillingManager.productId)) {
                        // Writes into the package-named preferences file that BillingManager's
                        // constructor reads at start-up, so premium survives a restart.
                        $context.getSharedPreferences($context.getPackageName(), 0).edit().putBoolean("premium", true).apply();
                        AppConfig.isPremium = true;
                        try {
                            // $context is the application; the activity that launched the purchase recreates.
                            Activity activity = BillingManager.purchaseActivity.get();
                            if (activity != null) activity.recreate();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // MutableLiveData.setValue is only allowed on the main thread, unlike
                        // postValue.
                        BillingManager.premiumState.setValue(Boolean.TRUE);
                        Toast.makeText($context, "Purchased successfully", Toast.LENGTH_SHORT).show();
                    }

                    final JSONObject purchaseJson = purchase.c;
                    // A missing "acknowledged" field counts as true, so only purchases that
                    // explicitly say false are acknowledged.
                    if (!purchaseJson.optBoolean("acknowledged", true)) {
                        String optString = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
                        if (optString == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        AcknowledgeParams acknowledgeParams = new AcknowledgeParams(0);
                        acknowledgeParams.purchaseToken = optString;

                        // Acknowledge the purchase through the billing client
                        PlayBillingClient billingClient = BillingManager.billingClient;
                        // With no billing client, the acknowledgement is skipped and nothing is
                        // reported to the dispatcher.
                        if (billingClient != null) {
                            // A client that is not ready reports SERVICE_DISCONNECTED to the
                            // dispatcher and sends no request.
                            if (!billingClient.isReady()) {
                                BillingResult disconnected = BillingResults.SERVICE_DISCONNECTED;
                                billingClient.logger.logFailure(BillingEvents.failureEvent(2, 3, disconnected));
                                acknowledgeListener.g(disconnected);
                                continue;
                            }
                            BillingResult result;
                            if (TextUtils.isEmpty(acknowledgeParams.purchaseToken)) {
                                zzb.zzk("BillingClient", "Please provide a valid purchase token.");
                                result = BillingResults.INVALID_PURCHASE_TOKEN;
                                billingClient.logger.logFailure(BillingEvents.failureEvent(26, 3, result));
                            } else if (billingClient.acknowledgeSupported) {
                                // A non-null return means the task was scheduled and its result
                                // reaches the dispatcher later, so the synchronous report below is
                                // skipped; null falls through to the connection-error result.
                                if (billingClient.executeAsync(new BillingTask(billingClient, acknowledgeParams, acknowledgeListener, 1), 30000L, new TimeoutTask(billingClient, acknowledgeListener, 15), billingClient.uiHandler()) != null) {
                                    continue;
                                }
                                result = billingClient.connectionErrorResult();
                                billingClient.logger.logFailure(BillingEvents.failureEvent(25, 3, result));
                            } else {
                                result = BillingResults.FEATURE_NOT_SUPPORTED;
                                billingClient.logger.logFailure(BillingEvents.failureEvent(27, 3, result));
                            }
                            // Each synchronous failure branch above ends here with its own result.
                            acknowledgeListener.g(result);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        final FragmentActivity activity = (FragmentActivity) this.owner;
        final SplashFragment this$0 = (SplashFragment) context;

        int i = SplashFragment.NO_FLAG;

        Intrinsics.checkNotNullParameter(activity, "$it");
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        final ConsentFormListener consentFormListener = new ConsentFormListener(this$0);

        // When canRequestAds() is already true, the ConsentFormListener is called at once with
        // a(null); otherwise the object from zzc() is given a zzbl and a zzbm, both built around
        // that same ConsentFormListener.
        if(zza.zza(activity).zzb().canRequestAds()) {
            consentFormListener.a(null);
        } else {
            final zzbn formLoader = zza.zza(activity).zzc();
            zzcr.zza();
            formLoader.zzb(new zzbl(activity, consentFormListener), new zzbm(consentFormListener));
        }
    }
}
