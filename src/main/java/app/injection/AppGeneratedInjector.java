package app.injection;

/**
 * Hilt generated-injector interface of the application (written by hand; no annotation processor
 * runs). SingletonComponentImpl implements it; BaseApplication casts its component to it and
 * injects inline.
 */
public interface AppGeneratedInjector {
}
