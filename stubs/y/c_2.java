// Stand-in name: R8's short name for camera-camera2 interop Camera2CameraControl (CameraX is not served): g holds the
// completer of the pending capture-request-options update.
package y;

public final class c_2 {
    public Object g;
}
