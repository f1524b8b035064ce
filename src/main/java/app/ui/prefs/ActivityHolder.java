package app.ui.prefs;

import timewarp.timewarpscan.facescanner.ui.MainActivity2;

/**
 * Holds a strong reference to the activity for as long as this holder lives.
 */
public final class ActivityHolder {
    public final MainActivity2 activity;

    public ActivityHolder(MainActivity2 activity) {
        this.activity = activity;
    }
}
