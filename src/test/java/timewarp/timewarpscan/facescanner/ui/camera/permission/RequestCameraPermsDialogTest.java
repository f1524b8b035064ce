/*
 * Drives the launcher activity from a later start to the home screen, then takes the
 * camera-permission dialog through a decline, a lasting denial and a return from the system
 * settings page. Preferences are written before the activity is built so the start skips the
 * first-session screens. The main looper is advanced after each click so that queued navigation
 * and dialog work runs before the checks. The checks read the home screen's own NavController, the
 * latest shown dialog, and the permission requests and started intents that the shadow activity
 * recorded.
 */
package timewarp.timewarpscan.facescanner.ui.camera.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.ui.MainActivity2;
import timewarp.timewarpscan.facescanner.ui.main.MainFragment;

/** J36: the home camera button, with a permission missing, opens the camera-permission dialog. */
@RunWith(RobolectricTestRunner.class)
public class RequestCameraPermsDialogTest {

    /**
     * Runs main-looper tasks due within the next 500 ms of virtual time, so delayed navigation and
     * dialog callbacks finish; anything posted later than that is not run.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    // Don't allow closes the dialog; Allow asks the system; a denial for good opens the app's settings
    // page; back from it with all granted, the dialog closes and the camera opens.
    @Test
    public void cameraButtonOpensDialogUntilGranted() {
        // Applied before the activity is built, so setup already sees a later session; the file is
        // named after the package and opened in private mode 0.
        RuntimeEnvironment.getApplication().getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName(), 0).edit()
                .putBoolean("KEY_IS_FIRST_SESSION", false).putBoolean("KEY_SHOW_ON_BOARDING", false).apply();
        MainActivity2 activity = Robolectric.buildActivity(MainActivity2.class).setup().get();
        idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
        // If the outer graph stopped anywhere but home, one back press is expected to reach it.
        if (host.getNavController().getCurrentDestination().getId() != R.id.mainFragment) {
            activity.getOnBackPressedDispatcher().onBackPressed(); // premium onboarding
            idle();
        }
        // The inner controller of MainFragment, which is the outer host's primary child; the tabs
        // and the dialog destination live in this graph.
        NavController home = ((MainFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).getNavController();
        // Only CAMERA is granted, so the storage row shows as missing and the dialog still opens.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.findViewById(R.id.fabCam).performClick();
        idle();
        assertEquals(R.id.requestCameraPermsDialog, home.getCurrentDestination().getId());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.findViewById(R.id.hasCameraPerm).isSelected());
        assertFalse(dialog.findViewById(R.id.hasStoragePerm).isSelected());
        assertFalse(shadowOf(dialog).isCancelable());
        // Not cancelable, so only its buttons leave it; "Don't allow" is expected to land on the
        // filters tab.
        dialog.findViewById(R.id.dontAllowPerms).performClick();
        idle();
        assertEquals(R.id.filtersFragment, home.getCurrentDestination().getId());

        activity.findViewById(R.id.fabCam).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.allowPerms).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Every entry is -1, the platform's denied value; the test treats this as a lasting denial
        // and expects the settings page rather than another prompt.
        int[] denied = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(denied, -1);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        idle();
        // It is started for a result, which lets receiveResult below route the return back to the
        // activity.
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(R.id.requestCameraPermsDialog, home.getCurrentDestination().getId());

        // Permissions are granted before the result arrives, and the code is RESULT_CANCELED; the
        // camera is still expected to open, so the current grants decide this, not the result
        // code.
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(R.id.cameraFragment, home.getCurrentDestination().getId());
    }
}
