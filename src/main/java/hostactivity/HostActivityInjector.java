package hostactivity;

import app.ui.prefs.MainActivityGeneratedInjector;

/**
 * Name under which the activity component (ViewModelComponentImpl) implements MainActivity2's
 * injector.
 */
public interface HostActivityInjector extends MainActivityGeneratedInjector {
}
