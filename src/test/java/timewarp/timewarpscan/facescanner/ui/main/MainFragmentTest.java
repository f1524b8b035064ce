package timewarp.timewarpscan.facescanner.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.ui.MainActivity2;

/** The home shell from the launcher activity: tabs, camera button, direct args, back and exit, settings rows. */
@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {
    private ActivityController<MainActivity2> controller;

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private NavController outer() {
        return ((NavHostFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.main_content)).getNavController();
    }

    private MainFragment main() {
        return (MainFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.main_content)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private Fragment tab() {
        return main().getChildFragmentManager().findFragmentById(R.id.homeFragsContainer)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private int current() {
        return main().getNavController().getCurrentDestination().getId();
    }

    /** A later start (onboarding done): splash, premium onboarding, back to home. */
    private MainFragment home() {
        RuntimeEnvironment.getApplication().getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName(), 0).edit()
                .putBoolean("KEY_IS_FIRST_SESSION", false).putBoolean("KEY_SHOW_ON_BOARDING", false).apply();
        controller = Robolectric.buildActivity(MainActivity2.class).setup();
        idle(2000);
        if (outer().getCurrentDestination().getId() != R.id.mainFragment) {
            controller.get().getOnBackPressedDispatcher().onBackPressed();
            idle(500);
        }
        assertEquals(R.id.mainFragment, outer().getCurrentDestination().getId());
        return main();
    }

    /** Home, then routing into main with the camera flag (J16, as onboarding's "Try now" does): the camera opens. */
    private void openCameraDirectly() {
        home();
        Bundle args = new Bundle();
        args.putBoolean("shouldDirectlyOpenCamera", true);
        outer().navigate(R.id.mainFragment, args);
        idle(500);
        assertEquals(R.id.cameraFragment, current());
    }

    private void tap(int id) {
        controller.get().findViewById(id).performClick();
        idle(500);
    }

    // J13, J14: a tab tap opens its screen and is checked; full-screen destinations hide the bar and
    // camera button; the checked tab follows back.
    @Test
    public void tabsSwitchAndBarFollowsDestination() {
        MainFragment main = home();
        BottomNavigationView bar = (BottomNavigationView) main.binding.bottomNavBar;
        assertEquals(R.id.filtersFragment, current());
        tap(R.id.trendsFragment);
        assertEquals(R.id.trendsFragment, current());
        assertTrue(bar.getMenu().findItem(R.id.trendsFragment).isChecked());
        tap(R.id.settingsFragment);
        assertEquals(R.id.settingsFragment, current());
        assertEquals(R.id.settingsFragment, bar.getSelectedItemId());

        main.getNavController().navigate(R.id.premiumFragment);
        idle(500);
        assertEquals(View.GONE, bar.getVisibility());
        assertFalse(main.binding.fabCam.isShown());
        main.getNavController().popBackStack();
        idle(500);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // Back from another tab returns to the first, and its tab is checked again.
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        idle(500);
        assertEquals(R.id.filtersFragment, current());
        assertEquals(R.id.filtersFragment, bar.getSelectedItemId());
    }

    // J15: with the permissions held, the camera button opens the camera at once.
    @Test
    public void cameraButtonOpensCameraWithPermissions() {
        home();
        shadowOf(controller.get().getApplication()).grantPermissions(MainActivity2.requiredPermissions());
        tap(R.id.fabCam);
        assertEquals(R.id.cameraFragment, current());
    }

    // J37: the camera opened without the permissions (J16, as onboarding's "Try now" does) asks for them; a
    // denial shows the non-cancelable dialog whose "Let's go" opens the app's settings page.
    @Test
    public void cameraWithoutPermissionsAsksThenAppSettings() {
        openCameraDirectly();
        ShadowActivity.PermissionsRequest request = shadowOf(controller.get()).getLastRequestedPermission();
        assertTrue(java.util.Arrays.asList(request.requestedPermissions).contains(Manifest.permission.CAMERA));
        int[] denied = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(denied, -1);
        controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        idle(500);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        shadowOf(controller.get()).getNextStartedActivity(); // the permission request itself
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        Intent settings = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + controller.get().getPackageName(), settings.getDataString());
    }

    // J16: routing into main with the camera flag opens the camera once (a later recreate, after a
    // language or dark-mode change, does not open it again); the premium flag, spelt as sent, opens premium.
    @Test
    public void directArgumentsOpenCameraOnceAndPremium() {
        openCameraDirectly();
        main().getNavController().popBackStack();
        controller.recreate();
        idle(1000);
        assertEquals(R.id.filtersFragment, current());

        Bundle premium = new Bundle();
        premium.putBoolean("shouleDirectlyNavigateToPremium", true);
        outer().navigate(R.id.mainFragment, premium);
        idle(500);
        assertEquals(R.id.premiumFragment, current());
    }

    // J19, J92: back on the first tab opens the exit sheet, whose confirm view finishes the activity.
    @Test
    public void backOnFirstTabOpensExitSheet() {
        MainFragment main = home();
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        idle(500);
        Fragment sheet = main.getChildFragmentManager().findFragmentByTag("ExitDialog");
        sheet.requireView().findViewById(R.id.view4).performClick();
        assertTrue(controller.get().isFinishing());
    }

    // J19, J90, J18: back on the trends tab opens the exit screen (system bars hidden while it is
    // shown), whose Exit finishes the activity.
    @Test
    public void backOnTrendsOpensExitScreen() {
        home();
        tap(R.id.trendsFragment);
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        idle(500);
        assertEquals(R.id.exitFragment, current());
        int bars = android.view.WindowInsets.Type.statusBars() | android.view.WindowInsets.Type.navigationBars();
        assertEquals(0, controller.get().getWindow().getInsetsController().getRequestedVisibleTypes() & bars);
        tap(R.id.exitApp);
        assertTrue(controller.get().isFinishing());
    }

    // J75, J79, J78: the go-premium banner opens the paywall; its privacy link opens the page, its close badge leaves.
    @Test
    public void goPremiumAndClose() {
        home();
        tap(R.id.goto_premium);
        assertEquals(R.id.premiumFragment, current());
        android.widget.TextView terms = controller.get().findViewById(R.id.tncDisclaimer);
        android.text.Spanned text = (android.text.Spanned) terms.getText();
        android.text.style.ClickableSpan[] links = text.getSpans(0, text.length(), android.text.style.ClickableSpan.class);
        links[links.length - 1].onClick(terms);
        assertEquals("https://legal.example/privacy.html", shadowOf(controller.get()).getNextStartedActivity().getDataString());
        tap(R.id.close);
        assertEquals(R.id.filtersFragment, current());
    }

    // J17: the home banner shows online for an unpaid user; it is absent for a premium user (an owned
    // "one_time" restored from the store stand-in) and offline.
    @Test
    public void bannerOnlineUnpaidOnly() throws Exception {
        util.Connectivity.online(true);
        assertTrue(home().binding.adParent.isShown());
        controller.pause().stop().destroy();

        util.Connectivity.online(false);
        assertFalse(home().binding.adParent.isShown());
        controller.pause().stop().destroy();
        util.Connectivity.online(true);

        billingclient.PlayBillingClient.setOwnedPurchasesForTest(java.util.Collections.singletonList(new com.android.billingclient.api.Purchase(
                "{\"productId\":\"one_time\",\"purchaseState\":1,\"purchaseToken\":\"t1\",\"acknowledged\":true}", "")));
        billing.BillingManager.billingClient = null;
        new billing.BillingManager(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 300 && !config.AppConfig.isPremium; i++) {
            idle(10);
            Thread.sleep(10);
        }
        try {
            assertFalse(home().binding.adParent.isShown());
        } finally {
            // The store answers on its own thread: let a pending answer land before the flag is cleared.
            billingclient.PlayBillingClient.setOwnedPurchasesForTest(java.util.Collections.emptyList());
            Thread.sleep(300);
            idle(500);
            billing.BillingManager.billingClient = null;
            billing.BillingManager.premiumState.setValue(null);
            config.AppConfig.isPremium = false;
        }
    }

    // J84: share opens a chooser with the recommendation and the store URL.
    @Test
    public void shareOpensChooserWithStoreUrl() {
        home();
        tap(R.id.settingsFragment);
        tap(R.id.shareAppParentLayout);
        Intent chooser = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith(controller.get().getString(R.string.recommendation)));
        assertTrue(text.endsWith("https://play.google.com/store/apps/details?id=" + controller.get().getPackageName()));
    }

    // J85: a rating below 4 opens feedback.
    @Test
    public void lowRatingOpensFeedback() {
        home();
        tap(R.id.settingsFragment);
        tap(R.id.rateUsParentLayout);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        RatingBar bar = dialog.findViewById(R.id.rbRateUs);
        bar.getOnRatingBarChangeListener().onRatingChanged(bar, 2f, true);
        idle(500);
        assertFalse(dialog.isShowing());
        assertEquals(R.id.feedbackFragment2, current());
    }

    // J88: the languages list holds the other languages once, also after its view is re-created;
    // Apply saves the pick and goes back to settings.
    @Test
    public void languagePickAppliesAndGoesBack() {
        home();
        tap(R.id.settingsFragment);
        tap(R.id.appLanguageParentLayout);
        assertEquals(R.id.languagesFragment, current());
        Fragment languages = tab();
        languages.getParentFragmentManager().beginTransaction().detach(languages).commitNow();
        languages.getParentFragmentManager().beginTransaction().attach(languages).commitNow();
        idle(500);
        RecyclerView list = languages.requireView().findViewById(R.id.recycler);
        assertEquals(25, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        tap(R.id.btnApply);
        assertEquals("ar", RuntimeEnvironment.getApplication().getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName(), 0)
                .getString("changeLanguage", null));
        assertEquals(R.id.settingsFragment, current());
    }
}
