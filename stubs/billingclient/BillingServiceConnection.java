// Stand-in for the Google Play Billing Library (com.android.billingclient:billing), not served by Maven Central.
// (The connection to the store's billing service. The stand-in client is in process and never binds
// one; were it bound, it would only track the client's connection state.)
package billingclient;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class BillingServiceConnection implements ServiceConnection {
    private final PlayBillingClient client;

    public BillingServiceConnection(PlayBillingClient client, Object setupListener) {
        this.client = client;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.connectionState = 2;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.connectionState = 0;
    }
}
