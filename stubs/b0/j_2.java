// Stand-in for CameraX CameraCaptureCallback (b0.j_2).
package b0;

public abstract class j_2 {
    public void a(int captureConfigId) {
    }
}
