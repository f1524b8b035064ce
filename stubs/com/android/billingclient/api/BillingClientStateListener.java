// Stand-in for the Google Play Billing Library (com.android.billingclient:billing), not served by Maven Central.
// (Hears the end of the client's setup and the loss of its service connection.)
package com.android.billingclient.api;

import billingclient.BillingResult;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
