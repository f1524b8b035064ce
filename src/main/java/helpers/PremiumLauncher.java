package helpers;

import android.content.Context;

/** Size helper of the trends feed adapters. */
public final class PremiumLauncher {
    private PremiumLauncher() {
    }

    public static float dpToPx(Context context, int dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
