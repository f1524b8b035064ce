// Stand-in for the Google Play Billing Library (com.android.billingclient:billing), not served by Maven Central.
package com.android.billingclient.api;

import java.util.List;

import billingclient.BillingResult;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List purchases);
}
