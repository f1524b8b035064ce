// Stand-in for the Google Play Billing Library (com.android.billingclient:billing), not served by Maven Central.
// (Holds the client's PurchasesUpdatedListener, a.)
package r6;

import com.android.billingclient.api.PurchasesUpdatedListener;

public final class m_2 {
    public final PurchasesUpdatedListener a;

    public m_2(PurchasesUpdatedListener listener) {
        this.a = listener;
    }
}
