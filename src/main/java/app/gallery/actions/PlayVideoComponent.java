package app.gallery.actions;

/**
 * Hilt generated-injector interface (written by hand; no annotation processor runs). The fragment
 * component ActivityComponentImpl implements it; HiltBaseFragment casts its component to it for the
 * saved-videos fragment.
 */
public interface PlayVideoComponent {
}
