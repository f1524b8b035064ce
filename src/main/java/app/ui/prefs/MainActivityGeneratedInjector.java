package app.ui.prefs;

/**
 * Hilt generated-injector interface of MainActivity2 (written by hand; no annotation processor
 * runs). The activity component implements it; MainActivityInjector casts its component to it and
 * injects inline.
 */
public interface MainActivityGeneratedInjector {
}
