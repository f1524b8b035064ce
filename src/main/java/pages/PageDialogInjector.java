package pages;

/**
 * Hilt generated-injector interface (written by hand; no annotation processor runs). The fragment
 * component ActivityComponentImpl implements it (one per injected fragment or dialog).
 */
public interface PageDialogInjector {
}
