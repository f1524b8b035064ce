// Stand-in for fragment's SpecialEffectsController.Operation (R8 short name z1_2): complete() runs its completion listeners.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class z1_2 {
    public final List<Runnable> completionListeners = new ArrayList<>();

    public void complete() {
        for (Runnable listener : completionListeners) {
            listener.run();
        }
    }
}
