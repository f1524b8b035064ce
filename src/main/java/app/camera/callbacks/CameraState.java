package app.camera.callbacks;

import camera.effect.CameraAngle;

/**
 * Static mutable flags shared by the camera callbacks. They outlive any single fragment instance.
 */
public abstract class CameraState {
    public static final int NONE = 0;
    public static boolean singleScan = false;
    public static boolean dualScan = false;
    public static CameraAngle scanOrientation = CameraAngle.VERTICAL;
    public static boolean videoMode = false;
    public static int permissionStage = 0;
    /** Which way a horizontal sweep runs (0 or 1 run to the edge); nothing sets another value. */
    public static int scanDirection = 0;
}
