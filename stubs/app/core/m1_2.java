// Stand-in name: R8's short name for camera-camera2's FocusMeteringControl (CameraX is not served): i holds the
// completer of a running cancel-focus request.
package app.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class m1_2 {
    public CallbackToFutureAdapter.Completer i;
}
