package screens;

import app.injection.AnalyticsFragment;

/**
 * Base of the permissions screen: a screen-view-logging fragment with no injections of its own.
 */
public abstract class BaseFragment extends AnalyticsFragment {
}
