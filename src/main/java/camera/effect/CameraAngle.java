package camera.effect;

/**
 * Direction the scan line travels (also read as scanview.ScanDirection): VERTICAL moves it down the
 * frame, HORIZONTAL across it.
 */
public enum CameraAngle {
    VERTICAL,
    HORIZONTAL
}
