// Stand-in for the Google Play Billing Library (com.android.billingclient:billing), not served by Maven Central.
// (SkuDetailsResponseListener: b = onSkuDetailsResponse.)
package r6;

import java.util.ArrayList;

public interface g_2 {
    void b(d_2 billingResult, ArrayList skuDetailsList);
}
