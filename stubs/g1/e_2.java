// Stand-in name: R8's short name for ContextCompat.getColor; hands on to androidx.core.
package g1;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class e_2 {
    private e_2() {
    }

    public static int a(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
