package app.core;

import android.hardware.camera2.CameraDevice;

import ba.c_2;
import v.t_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementations build capture requests, open capture sessions on a device and report whether
 * stop succeeded.
 */
public interface CameraSessionFactory {

    public c_2 buildRequests(ArrayList surfaces);

    public c_2 createCaptureSession(CameraDevice cameraDevice, t_2 sessionConfig, List surfaces);

    public boolean stop();
}
