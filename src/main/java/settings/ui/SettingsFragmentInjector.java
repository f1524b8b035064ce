package settings.ui;

/**
 * Hilt generated-injector interface (written by hand; no annotation processor runs). The fragment
 * component ActivityComponentImpl implements it; SettingsFragmentBase casts its component to it for
 * SettingsFragment.
 */
public interface SettingsFragmentInjector {
}
