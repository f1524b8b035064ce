package app.language;

/**
 * Hilt generated-injector interface (written by hand; no annotation processor runs). The fragment
 * component ActivityComponentImpl implements it; InjectedFragment casts its component to it for
 * LanguagesFragment.
 */
public interface FragmentComponentEntryPoint {
}
