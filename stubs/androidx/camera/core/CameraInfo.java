// Stand-in for CameraX androidx.camera.core.CameraInfo (camera-core; not served here).
package androidx.camera.core;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

public interface CameraInfo {
    boolean hasFlashUnit();

    /** {@link TorchState#ON} or {@link TorchState#OFF}. */
    @NonNull
    LiveData<Integer> getTorchState();
}
