// Stand-in for the Google Play Billing Library (com.android.billingclient:billing), not served by Maven Central.
// (Carries purchase updates to the client's PurchasesUpdatedListener, held in W.)
package billingclient;

import r6.m_2;

public final class PurchasesUpdatedRelay {
    public final m_2 W;

    public PurchasesUpdatedRelay(m_2 holder) {
        this.W = holder;
    }
}
