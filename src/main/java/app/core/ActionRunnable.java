/*
 * Runs one of three behaviours chosen by kind, reading target, payload and flag differently for
 * each. Kind 0 passes the payload and flag to the target's a method. Kind 1 marks notification
 * proxying as initialized in shared preferences, then picks a NotificationManager call by flag,
 * and completes the supplied task on every exit. Any other kind is one tick of a splash progress
 * loop that reposts splash.progressRunnable every 10 ms until the bar reaches progressMax, then
 * shows the first-session panel or navigates, using state held on SplashFragment.
 */
package app.core;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.Handler;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;

import com.google.android.gms.internal.consent_sdk.zzj;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.splash.SplashClickListener;
import camera.PreferenceStore;
import config.AppConfig;
import logging.AppLogger;
import app.core.k2_2;
import timewarp.timewarpscan.facescanner.ui.splash.SplashFragment;
import ui.ScreenBinding;
import views.TextViewUtils;
import kotlin.Lazy;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run: 0, 1, or any other value for the splash tick. The first
     * constructor fixes it to 1; the second accepts any value.
     */
    public final int kind;
    /**
     * Cast by kind: a k2_2 for 0, a Context for 1 and a SplashFragment otherwise. The payload is
     * cast to a Completer, a TaskCompletionSource or a PreferenceStore (possibly null) in the same
     * order.
     */
    public final Object target;
    /**
     * For kind 1 it picks between the two k5.d0_2 calls; for the splash tick on a later session,
     * true goes to navigateToMain and false to showInterstitialThenNavigate.
     */
    public final boolean flag;
    public final Object payload;

    public ActionRunnable(Context context, boolean enabled, TaskCompletionSource taskCompletionSource) {
        this.kind = 1;
        this.target = context;
        this.flag = enabled;
        this.payload = taskCompletionSource;
    }

    @Override
    public final void run() {
        int action = this.kind;
        boolean flag = this.flag;
        Object context = this.payload;
        Object service = this.target;
        switch (action) {
            case 0:
                ((k2_2) service).a((Completer) context, flag);
                return;
            case 1: {
                Context c10 = (Context) service;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) context;
                try {
                    // Work goes on only when the calling binder uid equals this app's uid. On a
                    // mismatch the error is logged and the method returns, and the finally block
                    // still completes the task.
                    if (Binder.getCallingUid() != c10.getApplicationInfo().uid) {
                        Log.e("FirebaseMessaging", "error configuring notification delegate for package " + c10.getPackageName());
                        return;
                    }
                    Context p = c10.getApplicationContext();
                    Context acceptable = p;
                    if (null == p) {
                        acceptable = c10;
                    }
                    SharedPreferences prefs = acceptable.getSharedPreferences("com.google.firebase.messaging", 0);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("proxy_notification_initialized", true);
                    editor.apply();
                    NotificationManager notificationManager = c10.getSystemService(NotificationManager.class);
                    if (flag) {
                        k5.d0_2.k(notificationManager);
                    } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                        k5.d0_2.w(notificationManager);
                    }
                    return;
                } finally {
                    // Runs on every exit, including the uid mismatch return and any exception, so
                    // callers waiting on the task are released. trySetResult does not throw if the
                    // task is already complete.
                    taskCompletionSource.trySetResult(null);
                }
            }
            default: {
                SplashFragment splash = (SplashFragment) service;
                PreferenceStore store = (PreferenceStore) context;
                int tag = SplashFragment.NO_FLAG;
                qd.i_2.l(splash, "this$0");
                ScreenBinding _binding_;
                if ((_binding_ = splash.binding) == null) {
                    qd.i_2.P("binding");
                    throw null;
                }
                ProgressBar progressBar = (ProgressBar) _binding_.progressBar;
                // Each tick advances the bar by one, so at a 10 ms repost interval a progressMax
                // of 300 takes about 300 ticks, roughly three seconds plus handler latency.
                progressBar.setProgress(progressBar.getProgress() + 1);
                _binding_ = splash.binding;
                if (_binding_ == null) {
                    qd.i_2.P("binding");
                    throw null;
                }
                if (((ProgressBar) _binding_.progressBar).getProgress() < splash.progressMax) {
                    Handler mainHandler = splash.getMainHandler();
                    ActionRunnable progressRunnable = splash.progressRunnable;
                    if (progressRunnable == null) {
                        qd.i_2.P("runnable");
                        throw null;
                    }
                    // Reposting the same runnable forms the loop. It continues until a tick finds
                    // the bar full or the callback is removed just below.
                    mainHandler.postDelayed(progressRunnable, 10L);
                    Lazy form = splash.consentInformation;
                    zzj consentForm = (zzj) form.getValue();
                    if (consentForm != null) {
                        // With ads disabled and a consent form available, the repost just made is
                        // cancelled, so the bar freezes at its current value and this loop never
                        // reaches the completion branch.
                        if (consentForm.isConsentFormAvailable() && splash.adsDisabled) {
                            Handler mainHandler2 = splash.getMainHandler();
                            ActionRunnable progressRunnable2 = splash.progressRunnable;
                            if (progressRunnable2 == null) {
                                qd.i_2.P("runnable");
                                throw null;
                            }
                            mainHandler2.removeCallbacks(progressRunnable2);
                        }
                    }
                    // Once an interstitial is loaded, an ad was requested or AppConfig.ready is
                    // set, the bar jumps to progressMax, so the already-posted next tick takes the
                    // completion branch. With ads disabled, the jump is skipped while the consent
                    // form is missing or available.
                    if (splash.interstitialAd != null || splash.adRequested || AppConfig.ready) {
                        if (splash.adsDisabled) {
                            zzj consentForm2 = (zzj) form.getValue();
                            if (consentForm2 == null || consentForm2.isConsentFormAvailable()) {
                                return;
                            }
                        }
                        _binding_ = splash.binding;
                        if (_binding_ == null) {
                            qd.i_2.P("binding");
                            throw null;
                        }
                        ((ProgressBar) _binding_.progressBar).setProgress(splash.progressMax);
                        AppLogger.log("calledFullProgress");
                    }
                } else if (store != null) {
                    // The key defaults to true, so a store that lacks it counts as a first session
                    // and shows the go-next panel with its two click handlers instead of
                    // navigating.
                    if (store.preferences.getBoolean("KEY_IS_FIRST_SESSION", true)) {
                        _binding_ = splash.binding;
                        if (_binding_ == null) {
                            qd.i_2.P("binding");
                            throw null;
                        } else {
                            ProgressBar firstSessionProgress = (ProgressBar) _binding_.progressBar;
                            qd.i_2.k(firstSessionProgress, "progressBar");
                            TextViewUtils.hide(firstSessionProgress);
                            TextView tvHintTitle = (TextView) _binding_.hintTitle;
                            qd.i_2.k(tvHintTitle, "hintTitle");
                            TextViewUtils.hide(tvHintTitle);
                            Group layoutDone = (Group) _binding_.goNextUi;
                            qd.i_2.k(layoutDone, "goNextUi");
                            TextViewUtils.show(layoutDone);
                            ((AppCompatButton) _binding_.goNextButton).setOnClickListener(new SplashClickListener(splash, 0));
                            ((TextView) _binding_.actionText).setOnClickListener(new SplashClickListener(splash, 1));
                        }
                    } else {
                        if (flag) {
                            splash.navigateToMain();
                        } else {
                            splash.showInterstitialThenNavigate();
                        }
                    }
                }
                return;
            }
        }
    }

    public ActionRunnable(Object target, Object payload, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.flag = flag;
    }
}
