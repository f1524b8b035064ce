/*
 * Finishes a pending completer once a capture result shows that the awaited request has taken
 * effect. The type chosen at construction decides how the untyped target is read. Type 0 treats it
 * as a TorchController and checks the flash mode against the wanted torch state. Every other type
 * treats it as a c_2 and matches the request tag against its stored completer. Both paths return
 * false.
 */
package app.core;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import b0.p1_2;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import y.c_2;

public final class CaptureResultListener implements CaptureResultObserver {
    public final int type;
    public final Object target;

    public CaptureResultListener(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onCaptureResult(final TotalCaptureResult totalCaptureResult) {
        final int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                TorchController torch = (TorchController) target;
                if (torch.enableTorchCompleter != null) {
                    Integer flashMode =
                            totalCaptureResult.getRequest().get(CaptureRequest.FLASH_MODE);
                    // FLASH_MODE 2 is CaptureRequest.FLASH_MODE_TORCH, so this holds when the
                    // result's torch state equals targetTorchEnabled. For example, target true
                    // with mode 2 completes, and target false with mode 0 also completes.
                    if ((flashMode != null && flashMode.intValue() == 2) == torch.targetTorchEnabled) {
                        torch.enableTorchCompleter.a(null);
                        torch.enableTorchCompleter = null;
                    }
                }
                return false;
        }
        c_2 control = (c_2) target;
        Completer completer = null;
        if ((Completer) control.g != null) {
            Object tag = totalCaptureResult.getRequest().getTag();
            if (tag instanceof p1_2) {
                Integer id = (Integer) ((p1_2) tag).a.get("Camera2CameraControl");
                // The tag's map entry under "Camera2CameraControl" must equal the stored
                // completer's hashCode. The field is cleared before set is called, so one
                // completer is finished at most once.
                if (id != null && id.equals(((Completer) control.g).hashCode())) {
                    completer = (Completer) control.g;
                    control.g = null;
                }
            }
        }
        if (completer != null) {
            completer.set(null);
        }

        return false;
    }
}
