// Stand-in for CameraX camera2's TorchControl (R8 short name k2_2; camera-camera2 is not served here).
// Holds the camera's CameraControl and turns the torch on or off through it, completing the caller's
// completer when the camera has done so (or with the camera's failure, e.g. no flash unit).
package app.core;

import androidx.camera.core.CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;

public final class k2_2 {
    private final CameraControl control;

    public k2_2(CameraControl control) {
        this.control = control;
    }

    /** enableTorchInternal: sets the torch and completes {@code completer} with null or the failure. */
    public void a(CallbackToFutureAdapter.Completer<Void> completer, boolean enabled) {
        ListenableFuture<Void> future = control.enableTorch(enabled);
        future.addListener(() -> {
            try {
                completer.set(future.get());
            } catch (ExecutionException e) {
                completer.setException(e.getCause());
            } catch (InterruptedException e) {
                completer.setException(e);
            }
        }, Runnable::run);
    }
}
