package app.savedimages;

/**
 * Hilt generated-injector interface (written by hand; no annotation processor runs). The fragment
 * component ActivityComponentImpl implements it; HiltFragmentBase casts its component to it for
 * SavedImageFragment.
 */
public interface FragmentComponent {
}
