// Stand-in for CameraX androidx.camera.core.CameraControl (camera-core; not served here).
package androidx.camera.core;

import androidx.annotation.NonNull;
import com.google.common.util.concurrent.ListenableFuture;

public interface CameraControl {
    /** Fails with IllegalStateException on a camera without a flash unit. */
    @NonNull
    ListenableFuture<Void> enableTorch(boolean torch);
}
