package app.singleimage;

/**
 * Hilt generated-injector interface (written by hand; no annotation processor runs). The fragment
 * component ActivityComponentImpl implements it; HiltFragment casts its component to it for
 * SingleImageViewerFragment.
 */
public interface HiltComponentHolder {
}
