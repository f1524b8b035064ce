// Stand-in name: R8 short name for androidx.core WindowInsetsCompat as MultiModeDispatcher.f reads it: a is its
// implementation (f = getInsets(type mask)), b the consumed insets. Hands on to WindowInsetsCompat.
package r1;

import androidx.core.view.WindowInsetsCompat;

public final class k2_2 {
    public static final k2_2 b = new k2_2(WindowInsetsCompat.CONSUMED);
    public final Impl a;

    public k2_2(WindowInsetsCompat insets) {
        this.a = new Impl(insets);
    }

    public static final class Impl {
        private final WindowInsetsCompat insets;

        Impl(WindowInsetsCompat insets) {
            this.insets = insets;
        }

        public j1.c_2 f(int typeMask) {
            return new j1.c_2(insets.getInsets(typeMask));
        }
    }
}
