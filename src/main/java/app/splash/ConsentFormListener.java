/*
 * Receives a consent-form callback for the splash fragment, whose error argument may be null. It
 * turns the fragment's adsDisabled flag off, logs the error's code and message, posts the
 * fragment's progress runnable to the main handler, and starts ad initialisation only when the
 * consent information allows ad requests.
 */
package app.splash;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.internal.consent_sdk.zzj;

import java.util.Arrays;

import qd.i_2;

import app.core.ActionRunnable;

import logging.AppLogger;

import w9.h_2;

import timewarp.timewarpscan.facescanner.ui.splash.SplashFragment;

public final class ConsentFormListener implements w9.b_2 {
    public final SplashFragment fragment;

    public ConsentFormListener(SplashFragment splashFragment) {
        this.fragment = splashFragment;
    }

    @Override
    public final void a(h_2 formError) {
        int noFlag = SplashFragment.NO_FLAG;
        SplashFragment fragment = this.fragment;
        i_2.l(fragment, "this$0");
        fragment.adsDisabled = false;
        // With a null formError both values are null, so the logged text reads "null: null".
        String format = String.format("%s: %s", Arrays.copyOf(new Object[]{formError != null ? Integer.valueOf(formError.a) : null, formError != null ? formError.b : null}, 2));
        i_2.k(format, "format(...)");
        Log.w("ContentValues", format);
        AppLogger.log("loadAndShowConsentFormIfRequired");
        // A null progressRunnable leads to the thrown exception below, which this catch swallows
        // together with any handler failure, so the consent check still runs.
        try {
            Handler handler = fragment.getMainHandler();
            ActionRunnable runnable = fragment.progressRunnable;
            if (runnable == null) {
                i_2.P("runnable");
                throw null;
            }
            handler.postDelayed(runnable, 1L);
        } catch (Exception e) {
        }
        zzj zzjVar = (zzj) fragment.consentInformation.getValue();
        // Both a present consent object and canRequestAds() returning true are needed; otherwise
        // adsDisabled stays false but initAds is not called.
        if (zzjVar != null && zzjVar.canRequestAds()) {
            AppLogger.log("canRequestAds in ----> loadAndShowConsentFormIfRequired");
            fragment.initAds();
        }

    }
}
