package app.gallery.actions;

/**
 * Hilt generated-injector interface (written by hand; no annotation processor runs). The fragment
 * component ActivityComponentImpl implements it; HiltVideoPreviewFragmentBase casts its component
 * to it for VideoPreviewFragment.
 */
public interface VideoPreviewFragmentEntryPoint {
}
