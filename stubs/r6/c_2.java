// Stand-in for the Google Play Billing Library (com.android.billingclient:billing), not served by Maven Central.
// (BillingFlowParams: a = personalised-offer package flag, b = account id, c = profile id,
// d = subscription update params, e = ProductDetails list, f = SkuDetails list, g = offer personalised.)
package r6;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    public boolean a;
    public String b;
    public String c;
    public e.j_2 d;
    public List e;
    public ArrayList f;
    public boolean g;
}
