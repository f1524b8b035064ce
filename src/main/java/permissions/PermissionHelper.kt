package permissions

import android.app.Activity
import timewarp.timewarpscan.facescanner.ui.MainActivity2

/** Asks for the camera and media permissions through the main activity; the callback runs once all are granted. */
object PermissionHelper {
    @JvmStatic
    fun checkPermissions(activity: Activity, camera: Boolean, storage: Boolean, onGranted: (String) -> Any?) {
        (activity as MainActivity2).requestMediaPermission { granted -> if (granted) onGranted("granted") }
    }
}
