package premium;

import android.content.Context;
import android.widget.Toast;

import timewarp.timewarpscan.facescanner.R;

/** Premium onboarding, offline: a purchase cannot start, so the user is told why. */
public final class PremiumLauncher {
    private PremiumLauncher() {
    }

    public static void notifyUnavailable(Context context) {
        Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
    }
}
