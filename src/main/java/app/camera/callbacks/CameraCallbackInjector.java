package app.camera.callbacks;

/**
 * Name under which the fragment component ActivityComponentImpl implements CameraFragment's
 * injector.
 */
public interface CameraCallbackInjector extends CameraFragmentInjector {
}
