package timewarp.timewarpscan.facescanner.ui.camera.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import timewarp.timewarpscan.facescanner.ui.MainActivity2;

/** J36: the camera-permission dialog shows what is missing, and Allow asks the system again. */
@RunWith(RobolectricTestRunner.class)
public class RequestCameraPermsDialogTest {

    @Test
    public void allowAsksAgainAndGrantCloses() {
        MainActivity2 activity = Robolectric.buildActivity(MainActivity2.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        RequestCameraPermsDialog dialog = new RequestCameraPermsDialog();
        dialog.show(activity.getSupportFragmentManager(), "perms");
        shadowOf(Looper.getMainLooper()).idle();
        // Camera granted, media not: the two status marks say so, each for its own permission.
        assertTrue(dialog.getBinding().hasCameraPerm.isSelected());
        assertFalse(dialog.getBinding().hasStoragePerm.isSelected());
        assertFalse(shadowOf(dialog.getDialog()).isCancelable());

        dialog.getBinding().allowPerms.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertTrue(java.util.Arrays.asList(request.requestedPermissions).contains(Manifest.permission.CAMERA));

        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("perms"));
    }

    @Test
    public void dontAllowCloses() {
        MainActivity2 activity = Robolectric.buildActivity(MainActivity2.class).setup().get();
        RequestCameraPermsDialog dialog = new RequestCameraPermsDialog();
        dialog.show(activity.getSupportFragmentManager(), "perms");
        shadowOf(Looper.getMainLooper()).idle();
        dialog.getBinding().dontAllowPerms.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("perms"));
    }
}
