// Stand-in name: R8's short name for the MutableStateFlow(value) factory.
package ne;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class j0_2 {
    private j0_2() {
    }

    public static <T> MutableStateFlow<T> b(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
