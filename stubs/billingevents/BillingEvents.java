// Stand-in for the Google Play Billing Library (com.android.billingclient:billing), not served by Maven Central.
// (The client's log records: an operation's success, or its failure with a reason and the result.)
package billingevents;

public final class BillingEvents {
    public final int reason;
    public final int operation;
    public final r6.d_2 result;

    private BillingEvents(int reason, int operation, r6.d_2 result) {
        this.reason = reason;
        this.operation = operation;
        this.result = result;
    }

    public static BillingEvents successEvent(int operation) {
        return new BillingEvents(0, operation, null);
    }

    public static BillingEvents failureEvent(int reason, int operation, r6.d_2 result) {
        return new BillingEvents(reason, operation, result);
    }

    @Override
    public String toString() {
        return result == null ? "operation " + operation + " succeeded"
                : "operation " + operation + " failed (reason " + reason + "): " + result;
    }
}
