// Stand-in for the Google Play Billing Library (com.android.billingclient:billing), not served by Maven Central.
// (SkuDetailsParams.)
package billingclient;

import java.util.List;

public final class ProductQueryParams {
    public String productType;
    public List productIds;

    public ProductQueryParams(int unused) {
    }
}
