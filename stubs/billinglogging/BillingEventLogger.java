// Stand-in for the Google Play Billing Library (com.android.billingclient:billing), not served by Maven Central.
// (Writes the client's log records to Log; I = logFailure.)
package billinglogging;

import android.util.Log;

import billingevents.BillingEvents;

public final class BillingEventLogger {
    public void logSuccess(BillingEvents event) {
        Log.i("BillingClient", event.toString());
    }

    public void logFailure(BillingEvents event) {
        Log.w("BillingClient", event.toString());
    }

    public void I(BillingEvents event) {
        logFailure(event);
    }
}
