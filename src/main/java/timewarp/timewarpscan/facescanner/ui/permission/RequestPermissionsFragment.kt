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
import f.b_2
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import layouts.RequestPermissionsBinding
import screens.BaseFragment
import timewarp.timewarpscan.facescanner.R
import timewarp.timewarpscan.facescanner.ui.MainActivity2

class RequestPermissionsFragment : BaseFragment() {

    /**
     * Inflated once per fragment and returned by getBinding, so every access sees the same views.
     */
    private val bindingLazy by lazy { PlanSelectorBinding.inflate(layoutInflater) }


    fun getBinding() = bindingLazy

    private val backPressedCallback = q0_2(this, 8)

    private var binding: RequestPermissionsBinding? = null

    fun showCameraPermissionText() {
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
        // The callback is tied to the view lifecycle and is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)
        // Neither check passes: storage prompt; exactly one passes: camera prompt; both pass: layout unchanged
        if (context?.let { !d_2.M(it as ContextWrapper) } == true && context?.let { !d_2.N(it) } == true) {
            TextViewUtils.visible(getBinding().noPermissionGiven)
            TextViewUtils.gone(getBinding().onlyStoragePermGiven)
            showStoragePermissionText()
        } else if ((context?.let { !d_2.M(it as ContextWrapper) } == true && context?.let { d_2.N(it) } == true) ||
            (context?.let { d_2.M(it as ContextWrapper) } == true && context?.let { !d_2.N(it) } == true)
        ) {
            TextViewUtils.gone(getBinding().noPermissionGiven)
            TextViewUtils.visible(getBinding().onlyStoragePermGiven)
            showCameraPermissionText()
        }
        getBinding().actionButton.setOnClickListener {
            // The flag is set either way; the system prompt is only shown when none of the listed
            // permissions is granted.
            if (hasMediaPermissions()) {
                permissionsRequested = true
            } else {
                mediaPermissionLauncher.launch(MainActivity2.requiredPermissions())
                permissionsRequested = true
            }
        }
        return getBinding().root
    }

    /**
     * Runs during construction, which satisfies the rule that result launchers are registered
     * before the fragment is created.
     */
    init {
        registerForActivityResult(f.d_2()) {
            if (hasMediaPermissions()) permissionsRequested = true
        }
    }

    private val mediaPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        permissionsRequested = true
    }

    /**
     * True if ActivityCompat.e passes for any one of the five permissions, so camera alone counts. The host
     * must be MainActivity2 or the cast throws.
     */
    fun hasMediaPermissions(): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(
            requireActivity() as MainActivity2,
            Manifest.permission.READ_MEDIA_IMAGES
        ) || ActivityCompat.shouldShowRequestPermissionRationale(
            requireActivity() as MainActivity2,
            Manifest.permission.READ_MEDIA_VIDEO
        ) || ActivityCompat.shouldShowRequestPermissionRationale(
            requireActivity() as MainActivity2,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) || ActivityCompat.shouldShowRequestPermissionRationale(
            requireActivity() as MainActivity2,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) || ActivityCompat.shouldShowRequestPermissionRationale(
            requireActivity() as MainActivity2,
            Manifest.permission.CAMERA
        )
    }

    private val intentLauncher = registerForActivityResult(
        b_2()
    ) {
        // Asks again while nothing is granted; otherwise opens MainActivity2.
        if (!hasMediaPermissions()) mediaPermissionLauncher.launch(MainActivity2.requiredPermissions())
        else {
            startActivity(
                Intent(
                    requireActivity(),
                    MainActivity2::class.java
                )
            )
        }
    }


    companion object {
        /**
         * Static, so it outlives this fragment and is visible to other screens.
         */
        var permissionsRequested: Boolean = false
    }
}
