/*
 * Checks capture results for a target autofocus mode: a result matches when its CONTROL_AF_MODE
 * equals afMode and n_2.h accepts it with the stored timestamp. On a match, the owner's pending
 * completer, if any, receives null and is cleared so it cannot be completed twice, and the method
 * returns true.
 */
package app.core;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import app.core.m1_2;
import app.core.m_2;
import app.core.n_2;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

public final class FocusChecker implements m_2 {
    public final m1_2 owner;
    public final int afMode;
    public final long timestamp;

    public FocusChecker(m1_2 owner, int afMode, long timestamp) {
        this.owner = owner;
        this.afMode = afMode;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean a(TotalCaptureResult result) {
        m1_2 control = this.owner;
        control.getClass();
        boolean ready = false;
        int m = result.get(CaptureResult.CONTROL_AF_MODE).intValue();
        if (m == this.afMode && n_2.h(result, this.timestamp)) {
            Completer completer = control.i;
            if (completer != null) {
                completer.set(null);
                control.i = null;
            }
            ready = true;
        }
        return ready;
    }
}
