// Stand-in name: R8's short name for ContextCompat.getString; hands on to androidx.core.
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ColorHolder {
    private ColorHolder() {
    }

    public static String getString(Context context, int resId) {
        return ContextCompat.getString(context, resId);
    }
}
