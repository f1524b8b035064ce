package feedback;

/**
 * Hilt generated-injector interface (written by hand; no annotation processor runs). The fragment
 * component ActivityComponentImpl implements it; InjectableFeedbackFragment casts its component to
 * it for FeedbackFragment.
 */
public interface FeedbackFragment_GeneratedInjector {
}
