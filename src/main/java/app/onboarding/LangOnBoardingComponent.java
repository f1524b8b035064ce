package app.onboarding;

/**
 * Hilt generated-injector interface (written by hand; no annotation processor runs). The fragment
 * component ActivityComponentImpl implements it; HiltLangOnBoardingFragment casts its component to
 * it.
 */
public interface LangOnBoardingComponent {
}
