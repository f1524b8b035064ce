package app.ui.prefs;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import com.google.android.play.core.common.IntentSenderForResultStarter;

import timewarp.timewarpscan.facescanner.ui.MainActivity2;

/**
 * Holds a strong reference to the activity for as long as this holder lives, and starts the
 * update flow's intent sender from it.
 */
public final class ActivityHolder implements IntentSenderForResultStarter {
    public static final int UPDATE_REQUEST_CODE = 12122;
    public final MainActivity2 activity;

    public ActivityHolder(MainActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void startIntentSenderForResult(IntentSender intent, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options) throws IntentSender.SendIntentException {
        this.activity.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options);
    }
}
