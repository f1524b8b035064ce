/*
 * Runs a camera screen that captures by a timed countdown followed by a line scan, and it also
 * manages torch modes, the timer length, photo or video mode and single or dual scan type.
 * onCreateView builds the binding and helpers. onViewCreated wires every button, restores the
 * saved timer and flash mode, and starts the camera. Each onResume finds the newest saved picture,
 * restarts the camera and continues any countdown kept in the view model. onPause stops analysis
 * or the camera and cancels that countdown, and much of the shared state lives in the global
 * CameraState and in this fragment's public fields.
 */
package timewarp.timewarpscan.facescanner.ui.camera

import android.app.Application
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.camera.core.CameraXConfig
import androidx.camera.extensions.internal.sessionprocessor.d_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.q0_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope

import analysis.AnalyzerListener

import callbacks.FilterCallback

import extensions.hide
import extensions.show

import app.filters.FilterSelector as FilterResultHandler

import flash.FlashLightHandler
import camera.PreferenceStore

import gallery.ImageResultCallback

import java.io.File

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import listeners.ResultListener

import media.LatestImageCallback

import options.OptionHandler

import permissions.PermissionHelper

import app.camera.callbacks.BaseHiltFragment as BaseFragment
import app.camera.callbacks.CameraEventHandler as CameraCallback
import app.camera.callbacks.CameraClickListener
import app.camera.callbacks.CameraState
import app.camera.callbacks.TimerUpdater as CountdownTask
import app.camera.callbacks.ScanModeSeekListener as LineSpeedChangeListener
import app.camera.callbacks.CaptureActionHandler as ScanStartTask

import camera.effect.CameraViewHelper
import scanview.FrameAnalyzer
import camera.effect.CameraAngle as ScanDirection
import scanview.ScanState

import sorting.FileComparator

import timewarp.timewarpscan.facescanner.R
import timewarp.timewarpscan.facescanner.databinding.FragmentCameraBinding
import companions.CameraFragmentCompanion
import util.FragmentUtils
import timewarp.timewarpscan.facescanner.ui.MainActivity2

/**
 * Hands CameraX its configuration through getCameraXConfig. The public fields hold torch and flash
 * state that the static companion helpers and the click handlers read and write directly.
 */
class CameraFragment : BaseFragment(), CameraXConfig.Provider {

    /**
     * Set true only when the stored mode fixes the torch state, which is FLASH_OFF or
     * FLASH_ALWAYS_ON. It stays false for FLASH_ON, FLASH_AUTO and any unknown value.
     */
    @JvmField var flashStateApplied: Boolean = false

    @JvmField var captureRunning = false
    /**
     * Mirrors the last torch command that reached a camera with a flash unit. Without a bound
     * camera or a flash unit it is left unchanged.
     */
    @JvmField var torchOn = false

    @JvmField var toast: Toast? = null

    override fun getCameraXConfig(): CameraXConfig = d_2.q()

    /**
     * The getter is renamed so it does not clash with the explicit getViewModel() below. The view
     * model is scoped to this fragment, so its countdown fields survive pause and resume.
     */
    @get:JvmName("viewModelValue")
    private val viewModel: CameraFragmentViewModel by viewModels()
    /**
     * binding, optionHandler and cameraViewHelper are assigned in onCreateView. Touching them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCameraBinding
    /**
     * Assigned only by setupFlashOptions. getFlashLightHandler, restoreFlashState and
     * onDestroyView therefore need that call to have run first.
     */
    private lateinit var flashLightHandler: FlashLightHandler
    lateinit var optionHandler: OptionHandler
    lateinit var cameraViewHelper: CameraViewHelper

    /**
     * Lower bound for the scan line speed search in startCountdown.
     */
    @JvmField var scanStep: Int = 7
    /**
     * Holds one of FLASH_OFF, FLASH_ON, FLASH_ALWAYS_ON or FLASH_AUTO, as read from the preference
     * under FLASH_KEY.
     */
    @JvmField var flashMode = "FLASH_OFF"

    companion object {
        @JvmField
        val companion = CameraFragmentCompanion(15)

        @JvmField
        var sessionStarted = false

        @JvmStatic
        fun startCountdown(fragment: CameraFragment, seconds: Int) {
            fragment.hideOptionPanels()
            if (seconds <= 0) {
                fragment.cameraViewHelper.isCountingDown = false
                d_2.z0(fragment, ScanStartTask(fragment, 0))

                fragment.cameraViewHelper.apply {
                    val width = previewWidth
                    val height = previewHeight

                    // For example, a 1080 by 1920 preview with scanStep 7 fails at 7, because 1080
                    // % 7 is 2. It stops at 8, which divides both sides, so the line moves 8
                    // pixels per step.
                    var step = fragment.scanStep

                    // Smallest step not below scanStep that divides both frame sides
                    while (width % step != 0 || height % step != 0) step++

                    scanLineSpeed = step
                    // The line position goes back to 0 and both bitmaps are cleared, so the new
                    // scan builds its image from scratch rather than on top of the previous
                    // result.
                    scanLinePosition = 0

                    combinedBitmap = null
                    lastFrame = null

                    refresh()
                    // Once scanning is true, isCaptureReady reports true, so onPause will stop the
                    // analyzer.
                    scanning = true
                }

                fragment.hideOptionPanels()
                fragment.binding.resultUI.hide()

                // Re-arms the shutter, which stays usable while the scan runs.
                fragment.binding.ivTakePic.apply {
                    isEnabled = true
                    isFocusable = true
                    isClickable = true
                }

            } else {
                // Setting this flag makes isCaptureReady true during the countdown as well, so
                // pausing mid-countdown also stops the analyzer.
                fragment.cameraViewHelper.isCountingDown = true
                d_2.z0(fragment, CountdownTask(fragment, seconds))
            }
        }

        @JvmStatic
        fun restoreFlashState(fragment: CameraFragment) {
            fragment.flashStateApplied = false
            fragment.torchOn = false
            fragment.turnOffTorch()

            // A null preference falls back to FLASH_OFF. A value that matches no branch leaves the
            // torch off and flashStateApplied false.
            fragment.flashMode = (fragment
                .getFlashLightHandler().prefs as PreferenceStore).getString("FLASH_KEY", "FLASH_OFF") ?: "FLASH_OFF"

            when (fragment.flashMode) {
                "FLASH_OFF" -> {
                    fragment.turnOffTorch()
                    fragment.flashStateApplied = true
                }

                "FLASH_ON" -> fragment.turnOffTorch()

                "FLASH_ALWAYS_ON" -> {
                    fragment.turnOnTorch()
                    fragment.flashStateApplied = true
                }

                "FLASH_AUTO" -> fragment.turnOffTorch()
            }
        }
    }

    fun getFlashLightHandler(): FlashLightHandler = flashLightHandler
    /**
     * The listener is tied to this fragment's lifecycle. Filter selections posted under
     * REQUEST_KEY_SELECTED_FILTER reach the FilterSelector handler only while the fragment is
     * started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val filterHandler = FilterResultHandler(requireContext(), CameraCallback(this, 3))
        val filterCallback = FilterCallback(filterHandler, 1)
        parentFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_SELECTED_FILTER",
            this,
            ResultListener(filterCallback, 12)
        )
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCameraBinding.inflate(inflater, container, false)
        optionHandler = OptionHandler(binding, requireContext())
        cameraViewHelper = CameraViewHelper(binding, this)

        // In single-scan mode the scan type selector stays hidden. showCaptureControls keeps the
        // same rule when it restores the controls.
        if (CameraState.singleScan) {
            binding.scanTypeSelectorParent.root.hide()
        }
        cameraViewHelper.refresh()
        binding.bannerContainer.hide()
        return binding.root
    }

    override fun onPause() {
        // Acts only while a scan or countdown is running. Outside single-scan mode the camera and
        // preview are shut down. In single-scan mode a pending reset is consumed once: the
        // controls return and a fresh analyzer replaces the old one.
        if (isCaptureReady()) {
            cameraViewHelper.frameAnalyzer.stop()
            if (!CameraState.singleScan) {
                cameraViewHelper.stopCamera()
                cameraViewHelper.setPreviewEnabled(false)
            } else {
                if (ScanState.pendingReset) {
                    ScanState.pendingReset = false
                    showCaptureControls()
                    cameraViewHelper.frameAnalyzer.stop()
                    cameraViewHelper.frameAnalyzer = FrameAnalyzer(AnalyzerListener(0))
                }
            }
        }
        // Stops the countdown coroutine. frameCount keeps the seconds already counted, so onResume
        // continues from there.
        viewModel.cancelJob()
        // Removed here and added again in onResume, so the back handler is active only while the
        // fragment is resumed.
        backPressedCallback.remove()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)

        // Look up the newest picture saved by the app
        val model = viewModel
        val onLatestImage = ImageResultCallback(6, model, CameraCallback(this, 5))
        val repository = model.requestManager
        // On API 29 and later, MediaStore is queried for image paths containing the folder name,
        // newest date_modified first. Only the first row is used, and an empty result sends an
        // empty string. If the query throws, the error is only logged and no path is delivered.
        if (Build.VERSION.SDK_INT >= 29) {
            val onPath = LatestImageCallback(3, onLatestImage)
            try {
                val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                val projection = arrayOf("_data")
                (repository.V as Application).contentResolver
                    .query(uri, projection, "_data like '%Time warp pictures%'", null, "date_modified DESC")
                    ?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            val path = cursor.getString(cursor.getColumnIndexOrThrow("_data"))!!
                            onPath.invoke(path)
                        } else {
                            onPath.invoke("")
                        }
                    }
            } catch (e: Exception) {
                Log.d("AppRepository", "getLatestImageAndroid10: ${e.printStackTrace()}")
            }
        } else {
            // Before API 29 the folder is read straight from the public Pictures directory. It is
            // created if it is missing, so a first launch reports an empty path.
            val directory = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "Time warp pictures"
            )
            if (!directory.exists()) {
                directory.mkdirs()
            }
            val onPath = LatestImageCallback(4, onLatestImage)
            // listFiles returns null when the path is not a readable directory. Sorting is skipped
            // for zero or one file, and whatever entry FileComparator(10) puts first is reported.
            val files = File(directory.absolutePath).listFiles()
            if (files != null && files.size > 1) {
                files.sortWith(FileComparator(10))
            }
            if (files != null && files.isNotEmpty()) {
                onPath.invoke(files[0].absolutePath)
            } else {
                onPath.invoke("")
            }
        }

        setScanDirectionIcon(CameraState.scanOrientation)

        if (d_2.M(requireActivity())) {
            cameraViewHelper.startCamera()
        }

        // Reapplies the torch state the view model last recorded. On a camera without a flash unit
        // neither call changes anything.
        if (viewModel.flashEnabled) turnOnTorch() else turnOffTorch()

        // The timer resumes from what is left. With zoomLevel 5 and frameCount 2, it ticks
        // 3, 2 and 1 one second apart, then sends a final 0. frameCount advances each second,
        // so a later resume continues from the same point.
        if (viewModel.isCameraReady) {
            val onTick = CameraCallback(this, 4)
            var remaining = model.zoomLevel - model.frameCount
            // The job is stored on the model so that cancelJob in onPause can stop it. If
            // frameCount has already reached zoomLevel, the loop is skipped and onTick receives
            // the remainder once. For example, zoomLevel 3 and frameCount 5 send -2.
            model.job = model.viewModelScope.launch {
                while (remaining > 0) {
                    onTick.invoke(remaining)
                    delay(1000)
                    remaining--
                    model.frameCount++
                }
                onTick.invoke(remaining)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each view gets its own CameraClickListener, and the integer code picks the action. Codes
        // 0 through 26 are each used exactly once, across this method and setupFlashOptions.
        binding.expandTopOptionsBtn.setOnClickListener(CameraClickListener(this, 13))
        binding.ivCapturedImages.setOnClickListener(CameraClickListener(this, 18))

        binding.btnSave.setOnClickListener(CameraClickListener(this, 19))
        binding.switchCamera.setOnClickListener(CameraClickListener(this, 20))
        binding.verticalHorizontalSwitch.setOnClickListener(CameraClickListener(this, 21))
        binding.ivTakePic.setOnClickListener(CameraClickListener(this, 22))
        binding.ivTimer.setOnClickListener(CameraClickListener(this, 23))
        binding.ivFlash.setOnClickListener(CameraClickListener(this, 24))
        binding.previewViewImageView.setOnClickListener(CameraClickListener(this, 25))
        binding.playPause.setOnClickListener(CameraClickListener(this, 26))

        binding.ivTimerOff.setOnClickListener(CameraClickListener(this, 14))
        binding.ivTimer3sec.setOnClickListener(CameraClickListener(this, 15))
        binding.ivTimer5sec.setOnClickListener(CameraClickListener(this, 16))
        binding.ivTimer7sec.setOnClickListener(CameraClickListener(this, 17))

        // The saved timer length defaults to 0 and is copied into zoomLevel, which the resume
        // countdown and refreshOptionTints read. Any value of zero or below shows the timer as off
        // with value 0.
        val savedSec = d_2.q0(this).preferences.getInt("TIMER_KEY", 0)
        viewModel.zoomLevel = savedSec
        if (savedSec > 0) {
            optionHandler.setTimerEnabled(true)
            optionHandler.setTimerValue(savedSec)
        } else {
            optionHandler.setTimerEnabled(false)
            optionHandler.setTimerValue(0)
        }

        // Must run before anything calls getFlashLightHandler. The camera start that follows
        // relies on the binding and helpers built in onCreateView.
        setupFlashOptions()
        restartCameraIfAllowed()
        binding.goBack.setOnClickListener(CameraClickListener(this, 0))
        // Reapplies the saved mode to the UI unchanged.
        if (CameraState.videoMode) {
            selectVideoMode()
        } else {
            selectPhotoMode()
        }

        // Each pair highlights the chosen scan type button and clears the other one's background.
        // resetDualScanBackground clears the single button, and resetSingleScanBackground clears
        // the dual one.
        if (CameraState.dualScan) {
            selectDualScanType()
            resetDualScanBackground()
        } else {
            selectSingleScanType()
            resetSingleScanBackground()
        }

        // The no-flash dimming is checked only when permissionStage is 0. Other values leave the
        // flash button's alpha as it is.
        if (CameraState.permissionStage == 0) {
            // Dim the flash button when this camera has no flash
            val pm = requireContext().packageManager
            if (!FlashLightHandler.hasFlashCamera(
                    pm,
                    requireContext()
                )
            ) {
                binding.ivFlash.alpha = 0.5f
            }
        }

        binding.captureModeParent.selectPhoto.setOnClickListener(CameraClickListener(this, 1))

        binding.captureModeParent.selectVideo.setOnClickListener(CameraClickListener(this, 2))
        binding.scanTypeSelectorParent.selectSingleScan.setOnClickListener(CameraClickListener(this, 3))

        binding.scanTypeSelectorParent.selectDualScan.setOnClickListener(CameraClickListener(this, 4))
        binding.cancelScanning.setOnClickListener(CameraClickListener(this, 5))

        binding.selectLineSpeed.setOnClickListener(CameraClickListener(this, 6))

        binding.lineSpeedParent.close.setOnClickListener(CameraClickListener(this, 7))

        binding.switchFilters.setOnClickListener(CameraClickListener(this, 8))

        binding.lineSpeedParent.lineSpeedSeekBar.setOnSeekBarChangeListener(LineSpeedChangeListener(this))

    }

    fun getViewModel() = viewModel

    fun checkStoragePermission() {
        PermissionHelper.checkPermissions(
            requireActivity(),
            true,
            true,
            CameraCallback(this, 0)
        )
    }

    /**
     * Builds a new FlashLightHandler on every call, replacing the previous one. The icon is
     * highlighted when the mode is not FLASH_OFF and either permissionStage is not 0 or a flash
     * exists. For example, FLASH_AUTO with stage 0 and no flash gives no highlight.
     */
    fun setupFlashOptions() {
        flashLightHandler = FlashLightHandler(requireContext(), this)

        flashMode = (getFlashLightHandler().prefs as PreferenceStore).getString("FLASH_KEY", "FLASH_OFF") ?: "FLASH_OFF"

        val flashItem = getFlashLightHandler()
        val selectedFlash = flashMode
        val currentCam = CameraState.permissionStage
        val backFlashAvail =
            FlashLightHandler.hasFlashCamera(requireContext().packageManager, requireContext())
        val shouldHighlight = selectedFlash != "FLASH_OFF" && (currentCam != 0 || backFlashAvail)

        flashItem.tintFlashIcon(shouldHighlight)
        flashItem.updateFlashIcons(selectedFlash)
        // Light following is switched on only for FLASH_AUTO. onDestroyView switches it off again.
        flashItem.followLight(flashMode == "FLASH_AUTO")

        binding.ivFlashOn.setOnClickListener(CameraClickListener(this, 9))
        binding.ivFlashOff.setOnClickListener(CameraClickListener(this, 10))
        binding.ivFlashHighlight.setOnClickListener(CameraClickListener(this, 11))
        binding.ivFlashAuto.setOnClickListener(CameraClickListener(this, 12))

        // Only these two modes drive the torch and flashEnabled here. FLASH_ON and FLASH_AUTO
        // leave the current torch state and flashStateApplied untouched.
        if (flashMode == "FLASH_ALWAYS_ON") {
            turnOnTorch(); flashStateApplied = true; viewModel.flashEnabled = true
        }
        if (flashMode == "FLASH_OFF") {
            turnOffTorch(); flashStateApplied = true; viewModel.flashEnabled = false
        }
    }

    /**
     * Clears the screen for a scan or countdown and leaves only the cancel button.
     * showCaptureControls undoes most of this, but the flash, timer and line speed panels stay
     * hidden until toggled again.
     */
    fun hideOptionPanels() {
        with(binding) {
            allActionsGroup.hide()
            flashOptionLayout.hide()
            timerOptionLayout.hide()
            goBack.hide()
            scanTypeSelectorParent.root.hide()
            captureModeParent.root.hide()
            ivCapturedImages.hide()
            switchCamera.hide()
            switchFilters.hide()
            lineSpeedParent.root.hide()
            cancelScanning.show()
        }
    }

    fun showCaptureControls() {
        with(binding) {
            allActionsGroup.show()
            goBack.show()
            if (!CameraState.singleScan) scanTypeSelectorParent.root.show()
            captureModeParent.root.show()
            ivCapturedImages.show()
            switchCamera.show()
            switchFilters.show()
            cancelScanning.hide()

            ivTakePic.apply {
                setImageResource(R.drawable.selector_ic_photo_video_mode)
                // The shutter's selected state follows videoMode, matching what selectVideoMode
                // and selectPhotoMode set.
                isSelected = CameraState.videoMode
            }
        }
    }

    fun showTopButtons() {
        binding.topButtonsParentLayout.visibility = View.VISIBLE
    }

    /**
     * Closes all option panels and recolors the timer and flash icons: green when active, white
     * otherwise. When permissionStage is 0 and no flash exists, the flash icon is dimmed and the
     * method returns before tinting it.
     */
    fun refreshOptionTints() {
        showTopButtons()
        binding.apply {
            timerOptionLayout.hide()
            lineSpeedParent.root.hide()
            flashOptionLayout.hide()
        }

        val defaultTint = ContextCompat.getColor(requireContext(), R.color.white)

        if (viewModel.zoomLevel > 0) {
            val tint = ContextCompat.getColor(requireContext(), R.color.greenColor)
            binding.ivTimer.setColorFilter(tint)
        } else {
            binding.ivTimer.setColorFilter(defaultTint)
        }

        if (CameraState.permissionStage == 0) {
            val pm = requireContext().packageManager

            if (!FlashLightHandler
                    .hasFlashCamera(pm, requireContext())
            ) {
                binding.ivFlash.alpha = 0.5f
                return
            }
        }

        if (flashMode != "FLASH_OFF") {
            val activeTint = ContextCompat.getColor(requireContext(), R.color.greenColor)
            binding.ivFlash.setColorFilter(activeTint)
        } else {
            binding.ivFlash.setColorFilter(defaultTint)
        }
    }

    /**
     * An active flash shows white and an inactive one shows the outline color. This differs from
     * the green used by refreshOptionTints.
     */
    fun tintFlashIcon(isActive: Boolean) {
        val colorRes = if (isActive) R.color.white else R.color.cameraSelectBtnOutline
        val tintColor = ContextCompat.getColor(requireContext(), colorRes)

        binding.ivFlash.setColorFilter(tintColor)
    }

    /**
     * Does nothing while no camera is bound or the bound camera has no flash unit. In that case
     * torchOn and flashEnabled keep their old values. turnOnTorch follows the same rule.
     */
    fun turnOffTorch() {

        val camera = cameraViewHelper.camera
        val control = camera?.cameraControl
        val info = camera?.cameraInfo

        if (info?.hasFlashUnit() == true) {
            control?.enableTorch(false)
            torchOn = false
            getViewModel().flashEnabled = false
        }
    }

    fun turnOnTorch() {

        val camera = cameraViewHelper.camera
        val control = camera?.cameraControl
        val info = camera?.cameraInfo

        if (info?.hasFlashUnit() == true) {
            control?.enableTorch(true)
            torchOn = true
            getViewModel().flashEnabled = true
        }
    }

    /**
     * The cast throws ClassCastException if the fragment is hosted by any other activity. When the
     * check fails, the permission request runs instead of the camera.
     */
    fun restartCameraIfAllowed() {
        val activity = activity as MainActivity2
        if (d_2.e(activity)) {
            cameraViewHelper.startCamera()
        } else {
            checkStoragePermission()
        }
    }

    /**
     * Moves the photo label's horizontal bias to 0.4, versus 0.6 in photo mode, to shift the
     * selector. The params are reassigned so the layout is requested again.
     */
    fun selectVideoMode() {
        binding.captureModeParent.selectPhoto.isSelected = false
        binding.captureModeParent.selectVideo.isSelected = true
        binding.captureModeParent.videoDot.show()
        binding.captureModeParent.photoDot.visibility = View.INVISIBLE
        CameraState.videoMode = true
        binding.ivTakePic.isSelected = true

        (binding.captureModeParent.selectPhoto.layoutParams as ConstraintLayout.LayoutParams).apply {
            horizontalBias = 0.4f
        }.also {
            binding.captureModeParent.selectPhoto.layoutParams = it
        }
    }

    fun selectPhotoMode() {
        binding.captureModeParent.selectPhoto.isSelected = true
        binding.captureModeParent.selectVideo.isSelected = false
        binding.captureModeParent.videoDot.visibility = View.INVISIBLE
        binding.captureModeParent.photoDot.show()
        CameraState.videoMode = false
        binding.ivTakePic.isSelected = false

        (binding.captureModeParent.selectPhoto.layoutParams as ConstraintLayout.LayoutParams).apply {
            horizontalBias = 0.6f
        }.also {
            binding.captureModeParent.selectPhoto.layoutParams = it
        }
    }

    /**
     * CameraState.dualScan is written before applyScanType, so the helper reads the new value.
     * selectSingleScanType keeps the same order.
     */
    fun selectDualScanType() {
        binding.scanTypeSelectorParent.selectDualScan.setBackgroundResource(R.drawable.selected_scan_type_bg)
        val helper = cameraViewHelper
        CameraState.dualScan = true
        helper.applyScanType()
    }

    fun selectSingleScanType() {
        binding.scanTypeSelectorParent.selectSingleScan.setBackgroundResource(R.drawable.selected_scan_type_bg)
        val helper = cameraViewHelper
        CameraState.dualScan = false
        helper.applyScanType()
    }

    fun resetDualScanBackground() {
        binding.scanTypeSelectorParent.selectSingleScan.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                android.R.color.transparent
            )
        )
    }

    fun resetSingleScanBackground() {
        binding.scanTypeSelectorParent.selectDualScan.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                android.R.color.transparent
            )
        )
    }

    fun setScanDirectionIcon(option: ScanDirection) {
        when (option) {
            ScanDirection.VERTICAL -> binding.verticalHorizontalSwitch.setImageResource(R.drawable.ic_verticle_scan)
            ScanDirection.HORIZONTAL -> binding.verticalHorizontalSwitch.setImageResource(R.drawable.ic_horizontal_scan)
        }
    }

    /**
     * Persists the value as given and copies it into zoomLevel. The displayed value is clamped at
     * 0, so -1 is stored as -1 but shows the timer off with value 0.
     */
    fun setTimerDelay(seconds: Int) {
        refreshOptionTints()
        val editor = d_2.q0(this).preferences.edit()
        editor.putInt("TIMER_KEY", seconds)
        editor.apply()
        viewModel.zoomLevel = seconds
        var delay = seconds
        if (delay > 0) {
            optionHandler.setTimerEnabled(true)
        } else {
            delay = 0
            optionHandler.setTimerEnabled(false)
        }
        optionHandler.setTimerValue(delay)
    }

    /** Back button: stops the camera and leaves the screen. */
    fun handlePrimaryClick() {
        // The camera is stopped before leaving. If no NavController is found, the screen stays in
        // place.
        cameraViewHelper.stop()
        FragmentUtils.findNavController(this)?.navigateUp()
    }

    fun startPreview() = cameraViewHelper.startCamera()

    fun stopPreview() = cameraViewHelper.setPreviewEnabled(false)

    /** The other lens is bound next; it starts with the torch off. */
    fun onCameraSwitched(toBack: Boolean) {
        // Only the flags are reset. No torch command is sent here.
        torchOn = false
        viewModel.flashEnabled = false
    }

    /** A scan ended: the capture controls come back. */
    fun onScanFinished() {
        showCaptureControls()
        binding.captureButton.isEnabled = true
        binding.captureButton.isClickable = true
        binding.captureButton.isFocusable = true
    }

    override fun onDestroyView() {
        // Needs setupFlashOptions to have run, otherwise flashLightHandler is uninitialised and
        // this throws.
        getFlashLightHandler().followLight(false)
        super.onDestroyView()
    }

    fun hideTimerView() {
        binding.timerView.hide()
    }

    fun hideTopButtons() {
        d_2.O(binding.topButtonsParentLayout)
    }

    /**
     * True while a scan runs or a countdown is pending. onPause uses it to decide whether capture
     * needs stopping.
     */
    fun isCaptureReady() = cameraViewHelper.scanning || cameraViewHelper.isCountingDown
    /**
     * Added to the activity's back dispatcher in onResume and removed in onPause.
     */
    val backPressedCallback = q0_2(this, 6)
}
