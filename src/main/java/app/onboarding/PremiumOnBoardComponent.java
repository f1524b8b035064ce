package app.onboarding;

/**
 * Hilt generated-injector interface (written by hand; no annotation processor runs). The fragment
 * component ActivityComponentImpl implements it; HiltPremiumOnBoardFragment casts its component to
 * it.
 */
public interface PremiumOnBoardComponent {
}
