package app.camera.callbacks;

/**
 * Hilt generated-injector interface (written by hand; no annotation processor runs). The fragment
 * component ActivityComponentImpl implements it; BaseHiltFragment casts its component to it for
 * CameraFragment.
 */
public interface CameraFragmentInjector {
}
