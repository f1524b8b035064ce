/*
 * Exercises BillingManager with PlayBillingClient under Robolectric in three cases. An owned
 * purchase is restored at start, a purchase comes back cancelled, and a granted purchase is
 * stored, acknowledged and followed by recreation of the activity. Answers arrive asynchronously,
 * so each test polls with await before it asserts. Premium status is checked both in the premium
 * flag of the preferences named after the package and in AppConfig.isPremium. These flags, the
 * owned-purchase list and BillingManager's billingClient, connected, emptyState and
 * purchaseActivity are all static, so freshClient resets what carries over.
 */
package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.Purchase;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import billingclient.BillingResults;
import billingclient.PlayBillingClient;
import config.AppConfig;

/** J77, J80, J81: Play Billing through BillingManager and the stand-in store (unpaid unless a test says so). */
@RunWith(RobolectricTestRunner.class)
public class BillingFlowTest {
    private Application app;

    /** The store answers off the main thread, then on it. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Purchase oneTime(boolean acknowledged) throws Exception {
        // Builds a one_time purchase from its JSON form, with purchaseState 1 and token t1. The
        // caller's acknowledged value decides whether the code under test still has to acknowledge
        // it.
        return new Purchase("{\"productId\":\"one_time\",\"purchaseState\":1,\"purchaseToken\":\"t1\",\"acknowledged\":" + acknowledged + "}", "");
    }

    private boolean stored() {
        return app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).getBoolean("premium", false);
    }

    @Before
    public void freshClient() {
        app = RuntimeEnvironment.getApplication();
        // billingClient is static, so it is cleared to keep one test's client out of the next one.
        BillingManager.billingClient = null;
        AppConfig.isPremium = false;
        PlayBillingClient.setOwnedPurchasesForTest(Collections.emptyList());
    }

    @Test
    public void startRestoresAnOwnedOneTimeAndPublishesThePrice() throws Exception {
        PlayBillingClient.setOwnedPurchasesForTest(Collections.singletonList(oneTime(true)));
        new BillingManager(app);
        // The test passes only when both the stored premium flag and the placeholder price in
        // emptyState have been seen.
        await(() -> stored() && PlayBillingClient.PLACEHOLDER_PRICE.equals(BillingManager.emptyState.getValue()));
        assertTrue(stored());
        assertTrue(AppConfig.isPremium);
        assertEquals(PlayBillingClient.PLACEHOLDER_PRICE, BillingManager.emptyState.getValue());
    }

    @Test
    public void purchaseIsAnsweredCancelledAndTheUserStaysUnpaid() throws Exception {
        new BillingManager(app);
        // The manager built on the application opens the connection. The second manager is built
        // on an activity, which queryProduct also takes as the screen the purchase flow runs from.
        await(() -> BillingManager.connected);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new BillingManager(activity).queryProduct(activity, BillingManager.productId);
        // Waits out the full polling time, so any late answer has arrived before the user is
        // checked as still unpaid.
        await(() -> false);
        assertFalse(stored());
        assertFalse(AppConfig.isPremium);
    }

    @Test
    public void grantedOneTimeIsStoredAcknowledgedAndRecreatesTheActivity() throws Exception {
        new BillingManager(app);
        await(() -> BillingManager.connected);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        // purchaseActivity is held through a WeakReference, and this sets the activity that is
        // expected to be recreated once the purchase is granted.
        BillingManager.purchaseActivity = new java.lang.ref.WeakReference<>(activity);
        Purchase purchase = oneTime(false);
        PlayBillingClient.setOwnedPurchasesForTest(Collections.singletonList(purchase));
        // The store reports the purchase to the client's listener.
        BillingManager.billingClient.d.W.a.onPurchasesUpdated(BillingResults.OK, Collections.singletonList(purchase));
        // Waits on the acknowledged field in the purchase's JSON, which the code under test is
        // expected to set once it handles the grant.
        await(() -> purchase.c.optBoolean("acknowledged"));
        assertTrue(stored());
        assertTrue(AppConfig.isPremium);
        assertTrue(purchase.c.optBoolean("acknowledged"));
        // Recreation destroys the old activity, and the controller then holds a new instance.
        assertTrue(activity.isDestroyed());
        assertNotSame(activity, controller.get());
    }
}
