/*
 * Robolectric tests that host RequestPermissionsFragment in a plain FragmentActivity and read the
 * fragment's binding. Before each activity is set up, a chosen set of permissions is granted on
 * the application shadow. One test checks that the button label and the visible group follow the
 * first permission still missing, storage before camera, and that a click asks for camera. The
 * other attaches a NavHostController on the home graph and checks that, with everything granted,
 * the button moves it to the camera destination.
 */
package timewarp.timewarpscan.facescanner.ui.permission

import android.Manifest
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import timewarp.timewarpscan.facescanner.App
import timewarp.timewarpscan.facescanner.R
import util.RecordingNavigator

/** J89: the screen names the missing permission, its button asks for camera and media, and with all granted opens the camera. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class RequestPermissionsFragmentTest {
    /**
     * The grants are in place before the fragment is added; with no arguments nothing is granted.
     * commitNow attaches the fragment synchronously, so its binding is usable as soon as this
     * returns.
     */
    private fun open(vararg granted: String): Pair<FragmentActivity, RequestPermissionsFragment> {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        shadowOf(controller.get().application).grantPermissions(*granted)
        val activity = controller.setup().get()
        val fragment = RequestPermissionsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    @Test
    fun namesWhatIsMissingAndAsksForIt() {
        val (activity, fragment) = open()
        assertEquals("Allow Storage access", fragment.getBinding().actionButton.text.toString())
        assertEquals(View.VISIBLE, fragment.getBinding().firstGroup.visibility)

        // The flag is static and outlives a fragment or a test, so it is cleared first; otherwise
        // the assertion after the click could pass on an earlier request.
        RequestPermissionsFragment.permissionsRequested = false
        fragment.getBinding().actionButton.performClick()
        assertTrue(RequestPermissionsFragment.permissionsRequested)
        val asked = shadowOf(activity).lastRequestedPermission.requestedPermissions.toList()
        assertTrue(asked.toString(), asked.contains(Manifest.permission.CAMERA))

        // Every storage and media permission is granted but camera, so the screen moves on to
        // camera with its label and secondGroup.
        val (_, onlyCamera) = open(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        assertEquals("Allow Camera access", onlyCamera.getBinding().actionButton.text.toString())
        assertEquals(View.VISIBLE, onlyCamera.getBinding().secondGroup.visibility)
    }

    @Test
    fun withEverythingGrantedTheButtonOpensTheCamera() {
        val (activity, fragment) = open(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val nav = NavHostController(activity)
        // Both navigator names used by the home graph get a navigator before setGraph. Navigating
        // to the permission destination first lets the button's action resolve from there, and
        // setViewNavController lets a lookup from the fragment's view find this controller.
        nav.navigatorProvider.addNavigator("fragment", RecordingNavigator("fragment"))
        nav.navigatorProvider.addNavigator("dialog", RecordingNavigator("dialog"))
        nav.setGraph(R.navigation.home_nav_graph)
        nav.navigate(R.id.requestPermissionsFragment)
        Navigation.setViewNavController(fragment.requireView(), nav)
        fragment.getBinding().actionButton.performClick()
        assertEquals(R.id.cameraFragment, nav.currentDestination!!.id)
    }
}
