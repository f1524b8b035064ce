// Stand-in for camera-camera2's TorchControl (CameraX is not served): the torch state that a finished enableTorch
// request is matched against.
package app.core;

public final class TorchController {
    public u0.h_2 enableTorchCompleter;
    public boolean targetTorchEnabled;
}
