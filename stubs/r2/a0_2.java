// Stand-in for media3 Util statics (r2.a0_2): a is the SDK level.
package r2;

import android.os.Build;

public final class a0_2 {
    public static final int a = Build.VERSION.SDK_INT;

    private a0_2() {
    }
}
