package premium;

import android.content.Context;
import android.widget.Toast;

import timewarp.timewarpscan.facescanner.R;

/** Premium purchase entry points. */
public final class PremiumLauncher {
    private PremiumLauncher() {
    }

    /** Offline: the purchase can't start. */
    public static void notifyUnavailable(Context context) {
        Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
    }
}
