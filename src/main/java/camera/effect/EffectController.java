package camera.effect;

/**
 * What the analyzers are given to drive the camera effect; CameraViewHelper is the one the app uses.
 */
public interface EffectController {
}
