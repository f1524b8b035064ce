// Stand-in for the Google Play Billing Library (com.android.billingclient:billing), not served by Maven Central.
// (Answer to a purchases query, under the method name the app code calls: onPurchasesResult.)
package com.android.billingclient.api;

import java.util.List;

import billingclient.BillingResult;

public interface PurchasesResponseListener {
    void onPurchasesResult(BillingResult billingResult, List<Purchase> purchases);
}
