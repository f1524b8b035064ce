// Stand-in for the Google Play Billing Library (com.android.billingclient:billing), not served by Maven Central.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

/**
 * Hosts the store's purchase screen; q0 receives its result. The stand-in store has no purchase
 * screen to show, so the activity closes as soon as it starts.
 */
public class ProxyBillingActivity extends Activity {
    public ResultReceiver q0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
