package camera.effect

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.media.Image
import android.media.MediaScannerConnection
import android.os.Environment
import android.util.Size
import android.view.View
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.camera.callbacks.CameraState
import timewarp.timewarpscan.facescanner.databinding.FragmentCameraBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import recorder.RecorderConfig
import scanview.FrameAnalyzer
import timewarp.timewarpscan.facescanner.R
import timewarp.timewarpscan.facescanner.ui.camera.CameraFragment
import utils.ContextUtils
import views.TextViewUtils
import java.io.File
import java.io.FileOutputStream

/**
 * The camera engine of the camera screen: binds the CameraX preview into cameraPreview and an image
 * analysis whose analyzer is picked from CameraState (waterfall, single sweep or dual slit scan), holds
 * the scan state the analyzers advance, and saves what they produce.
 */
class CameraViewHelper(
    @JvmField val binding: FragmentCameraBinding,
    @JvmField val fragment: CameraFragment
) : EffectController {

    /** Size every analyzer works at; both sides share many divisors, so a line step always fits. */
    @JvmField var previewWidth = 720
    @JvmField var previewHeight = 1280

    @JvmField var scanning = false
    @JvmField var paused = false
    @JvmField var finished = false
    @JvmField var sabertoothMode = false
    @JvmField var isCountingDown = false
    @JvmField var scanLinePosition = 0
    @JvmField var scanLineSpeed = 7
    @JvmField var frameDelay = 30L
    @JvmField var combinedBitmap: Bitmap? = null
    @JvmField var lastFrame: Bitmap? = null
    @JvmField var recentScreenshot: ArrayList<Bitmap>? = null
    @JvmField var videoRecorder = VideoRecorder(RecorderConfig(0, 0, 0))
    @JvmField var scanJob: Job = Job()
    @JvmField var camera: Camera? = null
    @JvmField var mode = 0
    @JvmField val timer = ScanTimer()

    /** Posts true each time a camera is bound. */
    @JvmField val analysisSource: LiveData<Boolean> = MutableLiveData()

    var frameAnalyzer = FrameAnalyzer(PreviewBitmapAnalyzer(binding, this))

    private val separator = Paint().apply {
        color = Color.CYAN
        strokeWidth = 6f
    }
    private var preview: Preview? = null
    private var imageAnalysis: ImageAnalysis? = null

    /** Resets the scan progress: line back at the start, no result. */
    inner class ScanTimer {
        fun reset() {
            scanLinePosition = 0
            sabertoothMode = false
            combinedBitmap = null
        }
    }

    fun getSeparator(): Paint = separator

    /** The analyzer the current CameraState asks for. */
    private fun effectAnalyzer(): ImageAnalysis.Analyzer = when {
        CameraState.singleScan -> PreviewBitmapAnalyzer(binding, this)
        CameraState.dualScan -> SlitScanAnalyzer(binding, this)
        else -> SweepScanAnalyzer(binding, this)
    }

    /** Binds preview and analysis for the lens in CameraState.permissionStage (0 front, 1 back). */
    fun startCamera() {
        val context = fragment.context ?: return
        val provider = ProcessCameraProvider.getInstance(context).get()
        preview?.let { provider.unbind(it) }
        imageAnalysis?.let { provider.unbind(it) }
        binding.cameraPreview.implementationMode = PreviewView.ImplementationMode.COMPATIBLE
        val newPreview = Preview.Builder().build()
        newPreview.setSurfaceProvider(binding.cameraPreview.surfaceProvider)
        frameAnalyzer = FrameAnalyzer(effectAnalyzer())
        val analysis = ImageAnalysis.Builder()
            .setTargetResolution(Size(previewWidth, previewHeight))
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
        analysis.setAnalyzer(ContextCompat.getMainExecutor(context), frameAnalyzer)
        val selector = if (CameraState.permissionStage == 0) CameraSelector.DEFAULT_FRONT_CAMERA
        else CameraSelector.DEFAULT_BACK_CAMERA
        camera = provider.bindToLifecycle(fragment.viewLifecycleOwner, selector, newPreview, analysis)
        preview = newPreview
        imageAnalysis = analysis
        setPreviewEnabled(true)
        (analysisSource as MutableLiveData<Boolean>).value = true
    }

    fun start() = startCamera()

    fun stopCamera() {
        val context = fragment.context ?: return
        val provider = ProcessCameraProvider.getInstance(context).get()
        preview?.let { provider.unbind(it) }
        imageAnalysis?.let {
            it.clearAnalyzer()
            provider.unbind(it)
        }
        preview = null
        imageAnalysis = null
        camera = null
    }

    /** Cancels a countdown, scan or recording: no result is kept and the capture controls come back. */
    fun stop() {
        stopScan()
        isCountingDown = false
        timer.reset()
        binding.resultImage.setImageBitmap(null)
        fragment.showCaptureControls()
    }

    fun stopScan() {
        scanning = false
        paused = false
        scanJob.cancel()
        scanJob = Job()
        PreviewBitmapAnalyzer.recording = false
        if (videoRecorder.isRecording()) videoRecorder.stop()
    }

    fun setPreviewEnabled(enabled: Boolean) {
        binding.cameraPreview.visibility = if (enabled) View.VISIBLE else View.INVISIBLE
    }

    fun setPreviewVisible(visible: Boolean) = setPreviewEnabled(visible)

    fun setMode(newMode: Int) {
        mode = newMode
        refresh()
    }

    /** Clears what a finished scan left and shows the live frame again. */
    fun refresh() {
        finished = false
        paused = false
        sabertoothMode = false
        binding.resultImage.setImageBitmap(null)
    }

    /** Hands the frames of the newly chosen scan type to its analyzer. */
    fun applyScanType() {
        if (camera != null && !CameraState.singleScan) frameAnalyzer.listener = effectAnalyzer()
    }

    /** A scan filter was chosen: show the scan controls and analyze with its scan. */
    fun startScanning() {
        TextViewUtils.show(binding.scanTypeSelectorParent.root)
        if (camera != null) frameAnalyzer.listener = effectAnalyzer() else startCamera()
    }

    fun observe(source: LiveData<Boolean>, callback: Function0<*>) {
        source.observe(fragment.viewLifecycleOwner) { callback.invoke() }
    }

    fun initCombinedBitmap() {
        combinedBitmap = Bitmap.createBitmap(previewWidth, previewHeight, Bitmap.Config.ARGB_8888)
    }

    fun addImage(image: Image) {
        lastFrame = ContextUtils.toBitmap(ContextUtils.convertImage(image))
    }

    /** The scan reached its end: save the result, then show it. */
    fun finishScan() {
        finished = true
        val result = combinedBitmap ?: return
        fragment.lifecycleScope.launch { ScanEffectCoroutine(this@CameraViewHelper, result).invoke(this) }
    }

    fun endScan() {
        finishScan()
        scanning = false
        sabertoothMode = false
        fragment.onScanFinished()
        if (fragment.flashMode != "FLASH_ALWAYS_ON") {
            fragment.turnOffTorch()
            fragment.torchOn = false
        }
    }

    /** Waterfall photo: save the processed frame, then show it. */
    fun applyBitmap(bitmap: Bitmap) {
        fragment.lifecycleScope.launch { ScanEffectCoroutine(this@CameraViewHelper, bitmap).invoke(this) }
    }

    /** A recording ended: the scan is over and the video is shown once written. */
    fun onRecordingStopped() {
        scanning = false
        sabertoothMode = false
        finished = true
        fragment.onScanFinished()
        androidx.camera.extensions.internal.sessionprocessor.d_2.z0(fragment, EffectTask(this, 3))
    }

    /** Writes the picture to Pictures/"Time warp pictures" as JPEG and has the media store index it. */
    fun savePicture(bitmap: Bitmap): File {
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), PICTURES_FOLDER)
        folder.mkdirs()
        val file = File(folder, "${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        fragment.context?.let { MediaScannerConnection.scanFile(it, arrayOf(file.absolutePath), arrayOf("image/jpeg"), null) }
        return file
    }

    companion object {
        const val PICTURES_FOLDER = "Time warp pictures"
    }
}
