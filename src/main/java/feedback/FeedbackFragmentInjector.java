package feedback;

/**
 * Name under which the fragment component ActivityComponentImpl implements FeedbackFragment's
 * injector.
 */
public interface FeedbackFragmentInjector extends FeedbackFragment_GeneratedInjector {
}
