// Stand-in name: R8's short name for camera-camera2 interop Camera2CameraControl (CameraX is not served): g holds the
// completer of the pending capture-request-options update, h the listener that completes it.
package y;

public final class c_2 {
    public Object g;
    public Object h;
}
