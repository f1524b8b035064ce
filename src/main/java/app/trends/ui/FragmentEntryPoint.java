package app.trends.ui;

/**
 * Hilt generated-injector interface (written by hand; no annotation processor runs). The fragment
 * component ActivityComponentImpl implements it; InjectableFragment casts its component to it for
 * PlayTrendingVideoFragment.
 */
public interface FragmentEntryPoint {
}
