/*
 * The screen asks for camera and storage permissions, and two d_2 checks choose which prompt group
 * and button text to show. A tap navigates to the camera at once when d_2.e reports everything
 * granted; otherwise it launches a multiple-permission request. If something is still missing
 * after that result, a second launcher asks again, and it opens the camera once everything is
 * granted. The companion flag permissionsRequested records that a request was made and is shared
 * across instances.
 */
package timewarp.timewarpscan.facescanner.ui.permission

import android.Manifest
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.extensions.internal.sessionprocessor.d_2
import androidx.fragment.app.q0_2
import bindings.PlanSelectorBinding
import views.TextViewUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.navigation.ActionOnlyNavDirections
import screens.BaseFragment
import timewarp.timewarpscan.facescanner.R
import timewarp.timewarpscan.facescanner.ui.MainActivity2
import util.FragmentUtils

class RequestPermissionsFragment : BaseFragment() {

    /**
     * The binding is inflated once on first access and reused for the life of the fragment, so
     * every getBinding call sees the same views.
     */
    private val bindingLazy by lazy { PlanSelectorBinding.inflate(layoutInflater) }


    fun getBinding() = bindingLazy

    private val backPressedCallback = q0_2(this, 8)

    private var binding: PlanSelectorBinding? = null

    fun showCameraPermissionText() {
        // The string resource has a placeholder that gets the permission name; camera passes a
        // literal, and storage passes another resource.
        getBinding().actionButton.text = String.format(
            getString(R.string.allow_given_access), "Camera"
        )
    }

    fun showStoragePermissionText() {
        getBinding().actionButton.text = String.format(
            getString(R.string.allow_given_access), getString(R.string.storage_access)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so it
        // never outlives the screen.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)
        // Storage missing (with or without camera): storage prompt; only camera missing: camera
        // prompt beside the granted storage row; both granted: layout unchanged
        if (context?.let { !d_2.N(it) } == true) {
            TextViewUtils.visible(getBinding().firstGroup)
            TextViewUtils.gone(getBinding().secondGroup)
            showStoragePermissionText()
        } else if (context?.let { !d_2.M(it as ContextWrapper) } == true) {
            TextViewUtils.gone(getBinding().firstGroup)
            TextViewUtils.visible(getBinding().secondGroup)
            showCameraPermissionText()
        }
        getBinding().actionButton.setOnClickListener {
            // When everything is already granted, the system dialog is skipped and the camera
            // opens directly.
            if (hasMediaPermissions()) {
                permissionsRequested = true
                openCamera()
            } else {
                intentLauncher.launch(MainActivity2.requiredPermissions())
                permissionsRequested = true
            }
        }
        return getBinding().root
    }

    init {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (hasMediaPermissions()) permissionsRequested = true
        }
    }

    /**
     * Launchers must be registered before the fragment is created, which property initializers
     * guarantee.
     */
    private val mediaPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        // The flag is set whether or not the user granted anything; the camera opens only on full
        // grant.
        permissionsRequested = true
        if (hasMediaPermissions()) openCamera()
    }

    /** True once every permission the app asks for (camera and media) is granted. */
    fun hasMediaPermissions(): Boolean = d_2.e(requireActivity())

    private val intentLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        // Asks again while something is missing; otherwise on to the camera.
        if (!hasMediaPermissions()) mediaPermissionLauncher.launch(MainActivity2.requiredPermissions())
        else openCamera()
    }

    /** On to the camera in place of this screen, once every permission is held. */
    private fun openCamera() = FragmentUtils.navigateSafe(
        FragmentUtils.findNavController(this), R.id.requestPermissionsFragment,
        ActionOnlyNavDirections(R.id.action_requestPermissionsFragment_to_cameraFragment)
    )


    companion object {
        // This flag is static and shared by all instances, so once set it stays set for the life
        // of the process.
        @JvmField
        var permissionsRequested: Boolean = false
    }
}
