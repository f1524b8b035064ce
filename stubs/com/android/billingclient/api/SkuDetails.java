// Stand-in for the Google Play Billing Library (com.android.billingclient:billing), not served by Maven Central.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** A product's details: b = its JSON (productId, type, price, title). */
public final class SkuDetails {
    public final JSONObject b;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        this.b = new JSONObject(jsonSkuDetails);
    }

    public String getType() {
        return b.optString("type");
    }
}
