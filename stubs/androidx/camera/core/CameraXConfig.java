// Stand-in for CameraX androidx.camera.core.CameraXConfig (camera-core; not served here). Holds no settings:
// the stand-in camera needs none.
package androidx.camera.core;

import androidx.annotation.NonNull;

public final class CameraXConfig {

    /** Implemented by an Application (or, here, a Fragment) that names its CameraX configuration. */
    public interface Provider {
        @NonNull
        CameraXConfig getCameraXConfig();
    }

    CameraXConfig() {
    }

    public static final class Builder {
        @NonNull
        public CameraXConfig build() {
            return new CameraXConfig();
        }
    }
}
