// Stand-in name: R8's short name for AppCompatDelegate.setDefaultNightMode.
package h;

import androidx.appcompat.app.AppCompatDelegate;

public final class r_2 {
    private r_2() {
    }

    public static void l(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
