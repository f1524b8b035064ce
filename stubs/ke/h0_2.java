// Stand-in name: R8's short name for kotlinx.coroutines.Dispatchers (a = Default, b = IO).
package ke;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class h0_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private h0_2() {
    }
}
