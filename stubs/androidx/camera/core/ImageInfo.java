// Stand-in for CameraX androidx.camera.core.ImageInfo (camera-core; not served here).
package androidx.camera.core;

public interface ImageInfo {
    /** Frames of the stand-in camera are upright, so this is 0. */
    int getRotationDegrees();

    long getTimestamp();
}
