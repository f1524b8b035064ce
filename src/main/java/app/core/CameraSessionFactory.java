/*
 * Declares an asynchronous camera session contract. Building requests from a surface list, and
 * creating a capture session on a CameraDevice from a session configuration, each yield a
 * ListenableFuture; stop returns a boolean.
 */
package app.core;

import android.hardware.camera2.CameraDevice;

import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public interface CameraSessionFactory {

    public ListenableFuture buildRequests(ArrayList surfaces);

    public ListenableFuture createCaptureSession(CameraDevice cameraDevice, SessionConfigurationCompat sessionConfig, List surfaces);

    public boolean stop();
}
