// Stand-in for fragment's DefaultSpecialEffectsController (R8 short name l_2): a is the container; static a applies an operation's final state.
package androidx.fragment.app;

import android.view.ViewGroup;

public class l_2 {
    public final ViewGroup a;

    public l_2(ViewGroup container) {
        this.a = container;
    }

    public static void a(z1_2 operation) {
        operation.complete();
    }
}
