// Stand-in for camera-camera2's SessionConfigurationCompat (CameraX is not served): the session settings that
// app/core/CameraSessionFactory (a copy of SynchronizedCaptureSession.Opener) takes; nothing reads it here.
package androidx.camera.camera2.internal.compat.params;

public final class SessionConfigurationCompat {
}
