// Stand-in name: R8's short name for concurrent-futures CallbackToFutureAdapter.Completer (a = set); hands on to the real one.
package u0;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class h_2 {
    public final CallbackToFutureAdapter.Completer completer;

    public h_2(CallbackToFutureAdapter.Completer completer) {
        this.completer = completer;
    }

    public boolean a(Object value) {
        return completer.set(value);
    }
}
