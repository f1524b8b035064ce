// Stand-in for the Google Play Billing Library (com.android.billingclient:billing), not served by Maven Central.
// (The connection to the store's billing service. The stand-in client is in process and never binds
// one; were it bound, it would track the client's connection state and tell the setup listener.)
package billingclient;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.billingclient.api.BillingClientStateListener;

public final class BillingServiceConnection implements ServiceConnection {
    private final PlayBillingClient client;
    private final BillingClientStateListener setupListener;

    public BillingServiceConnection(PlayBillingClient client, BillingClientStateListener setupListener) {
        this.client = client;
        this.setupListener = setupListener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.connectionState = 2;
        setupListener.onBillingSetupFinished(BillingResults.OK);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.connectionState = 0;
        setupListener.onBillingServiceDisconnected();
    }
}
