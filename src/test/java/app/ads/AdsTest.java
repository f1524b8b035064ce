package app.ads;

import static util.Connectivity.online;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import config.AppConfig;
import timewarp.timewarpscan.facescanner.App;
import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.ads.NativeAdsHelper.NativeADConfig;
import timewarp.timewarpscan.facescanner.ui.MainActivity2;

/** Ads from the app's start (J93-J96): app-open, interstitial preload and show, native ads, and their rules. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final App app = (App) RuntimeEnvironment.getApplication();
    private final List<Object> results = new ArrayList<>();
    private final Function1<Object, Object> action = r -> {
        results.add(r);
        return Unit.INSTANCE;
    };
    private ActivityController<MainActivity2> controller;

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static int logged(String tag, String text) {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) n += item.msg.contains(text) ? 1 : 0;
        return n;
    }

    private MainActivity2 launch() {
        controller = Robolectric.buildActivity(MainActivity2.class).setup();
        idle(4000);
        return controller.get();
    }

    /** A later start straight into main (no onboarding: Remote Config has answered, premium onboarding off). */
    private MainActivity2 launchToMain() {
        app.getSharedPreferences(app.getPackageName(), 0).edit()
                .putBoolean("KEY_IS_FIRST_SESSION", false).putBoolean("KEY_SHOW_ON_BOARDING", false).apply();
        idle(100);
        AppConfig.premiumOnBoarding = 0;
        MainActivity2 activity = launch();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
        assertEquals(R.id.mainFragment, host.getNavController().getCurrentDestination().getId());
        return activity;
    }

    @After
    public void reset() {
        if (controller != null) controller.pause().stop().destroy();
        idle(1000);
        AppConfig.isPremium = false;
        AppConfig.premiumOnBoarding = AppConfig.adMode = 1;
        App.adSource = "";
        AppOpenAdManager.isShowingAd = false;
        AppOpenAdManager.lastShownTimeMillis = 0;
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.isLoading = InterstitialAdManager.isShowing = false;
        InterstitialAdManager.lastCloseTime = InterstitialAdManager.lastDismissTime = 0;
        NativeAdHelper.nativeAd = null;
        NativeAdHelper.isLoading = false;
    }

    // J93: the app-open manager that App.onCreate registers fetches on the first start, shows the ad
    // over the cover when the app comes back, then fetches the next one.
    @Test
    public void appOpenAdShowsOnReturnToForeground() throws Exception {
        online(true);
        // The process lifecycle starts from the manifest's startup provider, as on a device; its
        // initializer is a static that outlives a test's application.
        Field initializer = AppInitializer.class.getDeclaredField("sInstance");
        initializer.setAccessible(true);
        initializer.set(null, null);
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        MainActivity2 activity = launchToMain();
        assertEquals(1, logged("AppOpenAd", "onAdLoaded"));
        assertEquals(0, logged("AppOpenAd", "onAdShowedFullScreenContent"));
        controller.pause().stop();
        idle(1000);
        controller.start().resume();
        idle(500);
        assertEquals(1, logged("AppOpenAd", "onAdShowedFullScreenContent"));
        assertEquals(1, logged("AppOpenAd", "onAdDismissedFullScreenContent"));
        assertEquals(2, logged("AppOpenAd", "onAdLoaded"));
        assertTrue(AppOpenAdManager.lastShownTimeMillis > 0);
        assertEquals(View.GONE, activity.findViewById(R.id.app_open_background).getVisibility());
    }

    // J93 rules: premium, ads off, another activity on top, a full-screen ad showing, 10 s or less
    // since the last, onboarding's "NotForAppOpenAds": the held ad stays; a stale ad is refetched, not shown.
    @Test
    public void appOpenAdKeepsItsRules() {
        online(true);
        AppOpenAdManager manager = new AppOpenAdManager(app);
        controller = Robolectric.buildActivity(MainActivity2.class).setup();
        manager.fetchAd();
        idle(100);
        AppOpenAd held = manager.appOpenAd;
        assertNotNull(held);
        Activity other = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        for (int rule = 0; rule < 7; rule++) {
            AppConfig.isPremium = rule == 0;
            AppConfig.adMode = rule == 1 ? 0 : 1;
            manager.currentActivity = rule == 2 ? other : controller.get();
            InterstitialAdManager.isShowing = rule == 3;
            AppOpenAdManager.isShowingAd = rule == 4;
            AppOpenAdManager.lastShownTimeMillis = rule == 5 ? System.currentTimeMillis() - 10_000 : 0;
            App.adSource = rule == 6 ? "NotForAppOpenAds" : "";
            manager.onStart();
            idle(100);
            assertSame("rule " + rule, held, manager.appOpenAd);
        }
        AppConfig.adMode = 1;
        AppOpenAdManager.isShowingAd = false;
        App.adSource = "";
        manager.loadTimeMillis -= 4 * 3600_000L + 1;
        manager.onStart();
        idle(100);
        assertNotSame(held, manager.appOpenAd);
        assertEquals(0, AppOpenAdManager.lastShownTimeMillis);
    }

    // J94: main preloads an interstitial; after it is shown the next one loads 20 s after dismissal.
    @Test
    public void interstitialPreloadsAndReloadsTwentySecondsAfterDismissal() {
        online(true);
        MainActivity2 activity = launchToMain();
        InterstitialAd first = InterstitialAdManager.interstitialAd;
        assertNotNull(first);
        InterstitialAdManager.showAd(activity, action);
        idle(2000);
        assertNull(InterstitialAdManager.interstitialAd);
        idle(17000);
        assertNull(InterstitialAdManager.interstitialAd);
        idle(3000);
        assertNotNull(InterstitialAdManager.interstitialAd);
        assertNotSame(first, InterstitialAdManager.interstitialAd);
    }

    // J94 rules: one request at a time, a held ad is kept, and a failed load frees the slot.
    @Test
    public void interstitialLoadsOneAtATime() {
        online(false);
        InterstitialAdManager.loadAd(app, "unit");
        InterstitialAdManager.loadAd(app, "unit");
        idle(100);
        assertEquals(1, logged("InterstitialAd", "onAdFailedToLoad"));
        assertFalse(InterstitialAdManager.isLoading);
        online(true);
        InterstitialAdManager.loadAd(app, "unit");
        InterstitialAdManager.loadAd(app, "unit");
        idle(100);
        InterstitialAd held = InterstitialAdManager.interstitialAd;
        assertNotNull(held);
        InterstitialAdManager.loadAd(app, "unit");
        idle(100);
        assertSame(held, InterstitialAdManager.interstitialAd);
        assertEquals(1, logged("InterstitialAd", "onAdLoaded"));
    }

    // J95: an action behind an interstitial: "Loading ad…", 1.5 s, the ad, the action once when it closes; a second
    // action within 30 s runs at once.
    @Test
    public void interstitialShowsBeforeTheActionOnce() {
        online(true);
        MainActivity2 activity = launchToMain();
        InterstitialAdManager.showAd(activity, action);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Loading ad…", shadowOf(dialog).getMessage().toString());
        idle(1400);
        assertTrue(results.isEmpty());
        idle(200);
        assertFalse(dialog.isShowing());
        assertEquals(List.of("ad_dismissed"), results);
        assertEquals(1, logged("FirebaseAnalytics", "inter_ad_impression"));
        InterstitialAdManager.showAd(activity, action);
        assertEquals(List.of("ad_dismissed", "ad_dismissed"), results);
    }

    // J95 gate: offline, premium, an ad showing, under 30 s or under 10 s since the last close:
    // "ad_dismissed" at once; no ad held: "" and a load; the host finishing during the wait frees the slot.
    @Test
    public void interstitialGate() {
        online(true);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        InterstitialAdManager.showAd(activity, action);
        assertEquals(List.of(""), results);
        idle(100);
        assertNotNull(InterstitialAdManager.interstitialAd);
        long now = System.currentTimeMillis();
        for (int rule = 0; rule < 5; rule++) {
            online(rule != 0);
            AppConfig.isPremium = rule == 1;
            InterstitialAdManager.isShowing = rule == 2;
            InterstitialAdManager.lastCloseTime = rule == 3 ? now - 29_000 : 0;
            InterstitialAdManager.lastDismissTime = rule == 4 ? now - 9_000 : 0;
            InterstitialAdManager.showAd(activity, action);
            assertEquals("rule " + rule, "ad_dismissed", results.get(results.size() - 1));
        }
        assertEquals(6, results.size());
        assertNull(ShadowDialog.getLatestDialog());
        InterstitialAdManager.lastDismissTime = 0;
        InterstitialAdManager.showAd(activity, action);
        activity.finish();
        idle(2000);
        assertFalse(InterstitialAdManager.isShowing);
        assertEquals(6, results.size());
        assertNotNull(InterstitialAdManager.interstitialAd);
    }

    // J96: the first start online shows the language onboarding's native ad card, media view bound.
    @Test
    public void nativeAdShowsInLanguageOnboarding() {
        online(true);
        MainActivity2 activity = launch();
        activity.findViewById(R.id.goNextButton).performClick();
        idle(1000);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
        Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(R.id.langOnBoardingFragment, host.getNavController().getCurrentDestination().getId());
        assertEquals(View.VISIBLE, screen.requireView().findViewById(R.id.nativeParentContainer).getVisibility());
        ViewGroup container = screen.requireView().findViewById(R.id.native_ad_container);
        NativeAdView adView = (NativeAdView) container.getChildAt(0);
        assertEquals("Time Warp Scan", ((TextView) adView.getHeadlineView()).getText().toString());
        assertNotNull(adView.getMediaView());
        assertEquals(1, logged("FirebaseAnalytics", "na_impression_frag_lang_onboard"));
    }

    // J96 loads: none for premium, none while a load runs, but a load with no answer for 30 s no
    // longer blocks.
    @Test
    public void nativeAdLoadsOneAtATime() {
        online(true);
        NativeAdHelper helper = new NativeAdHelper(app);
        AppConfig.isPremium = true;
        helper.loadAd();
        idle(100);
        assertNull(NativeAdHelper.nativeAd);
        AppConfig.isPremium = false;
        NativeAdHelper.isLoading = true;
        NativeAdHelper.loadStartedAt = SystemClock.elapsedRealtime();
        helper.loadAd();
        idle(100);
        assertNull(NativeAdHelper.nativeAd);
        idle(NativeAdHelper.LOAD_TIMEOUT_MS);
        helper.loadAd();
        idle(100);
        assertNotNull(NativeAdHelper.nativeAd);
    }

    // J96 binding: hidden offline, for variant "0" and for premium; one ad is shown in one view at a time.
    @Test
    public void nativeAdBindsIntoOneSlot() {
        online(true);
        Context themed = new ContextThemeWrapper(app, R.style.Theme_TimeWarpScan);
        NativeAdHelper helper = new NativeAdHelper(themed);
        helper.loadAd();
        idle(100);
        NativeAd ad = NativeAdHelper.nativeAd;
        View[] slots = new View[5];
        for (int i = 0; i < slots.length; i++) {
            slots[i] = LayoutInflater.from(themed).inflate(R.layout.item_native_ad, null);
            online(i != 0);
            AppConfig.isPremium = i == 2;
            helper.populateAdView(ad, slots[i].findViewById(R.id.native_ad_container), new NativeADConfig(slots[i], 0, i == 1 ? "0" : "2b", "unit"));
            assertEquals("slot " + i, i < 3 ? View.GONE : View.VISIBLE, slots[i].findViewById(R.id.nativeParentContainer).getVisibility());
        }
        assertEquals(0, ((FrameLayout) slots[3].findViewById(R.id.native_ad_container)).getChildCount());
        assertEquals(1, ((FrameLayout) slots[4].findViewById(R.id.native_ad_container)).getChildCount());
    }
}
