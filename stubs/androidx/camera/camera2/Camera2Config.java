// Stand-in for CameraX androidx.camera.camera2.Camera2Config (camera-camera2; not served here).
package androidx.camera.camera2;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraXConfig;

public final class Camera2Config {

    private Camera2Config() {
    }

    @NonNull
    public static CameraXConfig defaultConfig() {
        return new CameraXConfig.Builder().build();
    }
}
