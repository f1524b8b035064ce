/*
 * Builds a two-pass slit-scan image. On each scanning, unpaused frame it cuts a strip
 * scanLineSpeed thick at helper.scanLinePosition from half of the preview. It pastes that strip
 * into a fresh copy of helper.combinedBitmap, shows the copy in resultImage, marks the line on the
 * live frame and moves the line. The outgoing pass reads the left half (VERTICAL) or top half
 * (HORIZONTAL). At the far edge, isSweepAtEnd turns true and sabertoothMode latches. The line then
 * travels back, reading the other half one step behind itself. Once it is back at 0 in
 * sabertoothMode, the scan finishes, or in video mode recording stops. All scan state lives in the
 * helper and CameraState.
 */
package camera.effect

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.os.Environment
import android.view.TextureView
import app.camera.callbacks.CameraState
import timewarp.timewarpscan.facescanner.databinding.FragmentCameraBinding as CameraBinding
import logging.AppLogger
import utils.ContextUtils
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import java.io.File

class SlitScanAnalyzer(
    val binding: CameraBinding,
    val effectController: EffectController
) : ImageAnalysis.Analyzer {

    @JvmField
    var combinedBitmap: Bitmap? = null

    init {
        (effectController as CameraViewHelper).scanning = false
    }

    override fun analyze(imageProxy: ImageProxy) {
        try {
        val previewView = binding.cameraPreview.getChildAt(0) as TextureView
        val helper = effectController as CameraViewHelper
        val frameBitmap = previewView.getBitmap(helper.previewWidth, helper.previewHeight)
            ?: (imageProxy.image?.let { ContextUtils.toBitmap(ContextUtils.convertImage(it)) } ?: run {
                // A non-local return out of analyze, but it still passes through the finally
                // below, so the proxy is closed.
                return
            })

        // The end test runs before the scanning check. While sabertoothMode holds and the line
        // sits at 0, every frame takes this branch, and no strip is drawn.
        if (helper.sabertoothMode && helper.scanLinePosition == 0) {
            if (CameraState.videoMode) {
                helper.videoRecorder.stop()
                if (helper.scanning) {
                    helper.onRecordingStopped()
                }
            } else if (helper.scanning) {
                helper.finishScan()
                helper.scanning = false
                helper.sabertoothMode = false
                val fragment = helper.fragment
                fragment.onScanFinished()
                // The torch is switched off after a scan unless the flash mode string is exactly
                // "FLASH_ALWAYS_ON".
                if (fragment.flashMode != "FLASH_ALWAYS_ON") {
                    fragment.turnOffTorch()
                    fragment.torchOn = false
                }
            }
        } else if (helper.scanning && !helper.paused) {
            if (!helper.videoRecorder.isRecording() && CameraState.videoMode) {
                try {
                    val videoFile = createVideoFile(this)
                    helper.videoRecorder.start(helper.previewWidth, helper.previewHeight, videoFile)
                } catch (e: Exception) {
                    helper.videoRecorder.stop()
                    if (helper.scanning) {
                        helper.onRecordingStopped()
                    }
                }
            }
            imageProxy.image?.let {
                helper.addImage(it)
            }
            val startTime = System.currentTimeMillis()
            // The composite bitmap and the screenshot list are created lazily on the first
            // scanning frame, so initCombinedBitmap runs only while they are still null.
            if (helper.combinedBitmap == null) {
                helper.initCombinedBitmap()
            }
            if (helper.recentScreenshot == null) {
                helper.recentScreenshot = ArrayList()
            }

            val scanLineBitmap: Bitmap = when (CameraState.scanOrientation) {
                CameraAngle.VERTICAL -> {
                    if (isSweepAtEnd()) {
                        // Return pass: rows pos−speed..pos−1 of the right half. With speed 8 and
                        // pos 1920 that is rows 1912..1919, starting at x = previewWidth/2.
                        Bitmap.createBitmap(
                            frameBitmap,
                            helper.previewWidth / 2,
                            helper.scanLinePosition - helper.scanLineSpeed,
                            helper.previewWidth / 2,
                            helper.scanLineSpeed
                        )
                    } else {
                        // Outgoing pass: rows pos..pos+speed−1 of the left half, e.g. rows 0..7 on
                        // the first frame with speed 8.
                        Bitmap.createBitmap(
                            frameBitmap,
                            0,
                            helper.scanLinePosition,
                            helper.previewWidth / 2,
                            helper.scanLineSpeed
                        )
                    }
                }

                CameraAngle.HORIZONTAL -> {
                    if (isSweepAtEnd()) {
                        Bitmap.createBitmap(
                            frameBitmap,
                            helper.scanLinePosition - helper.scanLineSpeed,
                            helper.previewHeight / 2,
                            helper.scanLineSpeed,
                            helper.previewHeight / 2
                        )
                    } else {
                        Bitmap.createBitmap(
                            frameBitmap,
                            helper.scanLinePosition,
                            0,
                            helper.scanLineSpeed,
                            helper.previewHeight / 2
                        )
                    }
                }
            }

            val baseBitmap = helper.combinedBitmap!!
            // The return pass reads its strip one step back from the line, and is drawn where it is read.
            val offsetPos = if (isSweepAtEnd()) helper.scanLinePosition - helper.scanLineSpeed else helper.scanLinePosition

            val flipMatrix = Matrix().apply { preScale(1f, -1f) }
            // Each frame draws into a new bitmap copied from the old composite. The old bitmap,
            // which resultImage may still show, is never drawn into.
            val mergedBitmap = Bitmap.createBitmap(
                baseBitmap.width, baseBitmap.height, baseBitmap.config
            )

            val combinedCanvas = Canvas(mergedBitmap)
            val flipOriginal = Paint()
            combinedCanvas.drawBitmap(baseBitmap, 0f, 0f, flipOriginal)

            val halfWidth = (helper.previewWidth / 2).toFloat()
            // xTop and yLeft put the strip back on the half it was cut from. VERTICAL outgoing
            // draws at (0, pos), VERTICAL return at (previewWidth/2, pos−speed), HORIZONTAL
            // outgoing at (pos, 0) and HORIZONTAL return at (pos−speed, previewHeight/2).
            val xTop = if (CameraState.scanOrientation == CameraAngle.HORIZONTAL) offsetPos.toFloat()
            else if (isSweepAtEnd()) halfWidth else 0f

            val halfHeight = (helper.previewHeight / 2).toFloat()
            val yLeft = if (CameraState.scanOrientation == CameraAngle.HORIZONTAL)
                if (isSweepAtEnd()) halfHeight else 0f
            else offsetPos.toFloat()

            combinedCanvas.drawBitmap(
                scanLineBitmap, xTop, yLeft, flipOriginal
            )

            helper.combinedBitmap = mergedBitmap

            if (CameraState.videoMode) {
                // The recorded frame is built on a mutable ARGB_8888 copy, so its separator does
                // not touch frameBitmap.
                val backgroundWithSeparator = frameBitmap.copy(Bitmap.Config.ARGB_8888, true)
                val separatorCanvas = Canvas(backgroundWithSeparator)
                drawSeparator(frameBitmap, separatorCanvas, helper.scanLinePosition)

                val compositeFrame = helper.combinedBitmap!!
                val overlapWidth = backgroundWithSeparator.width
                val overlapHeight = backgroundWithSeparator.height
                combinedBitmap = null
                val finalFrame = Bitmap.createBitmap(overlapWidth, overlapHeight, Bitmap.Config.ARGB_8888)
                combinedBitmap = finalFrame

                combinedBitmap?.let { frameOverlay ->
                    val overlapCanvas = Canvas(frameOverlay)
                    overlapCanvas.drawBitmap(backgroundWithSeparator, 0f, 0f, null)

                    // The composite is centred on the live frame: a 1080-wide frame under a
                    // 1000-wide composite gives dx = 40. With equal sizes dx and dy are 0 and the
                    // composite covers the frame.
                    val dx = (overlapWidth - compositeFrame.width) / 2f
                    val dy = (overlapHeight - compositeFrame.height) / 2f
                    overlapCanvas.drawBitmap(compositeFrame, dx, dy, null)
                }

                helper.videoRecorder.addFrame(combinedBitmap!!)
            }

            binding.resultImage.setImageBitmap(helper.combinedBitmap)

            // The separator goes onto the live frame only after the strip has been cut from it.
            drawSeparator(frameBitmap, Canvas(frameBitmap), helper.scanLinePosition)

            AppLogger.log(this, "lineRes = ${helper.scanLineSpeed}")

            // The turn relies on equality with the preview size, so the line turns only when that
            // size is a multiple of the step. With previewHeight 1920 and speed 8, the line turns
            // after 240 steps and returns to 0 after 240 more.
            if (isSweepAtEnd()) {
                helper.sabertoothMode = true
                helper.scanLinePosition -= helper.scanLineSpeed
            } else {
                helper.scanLinePosition += helper.scanLineSpeed
            }

            val timeLapsed = System.currentTimeMillis() - startTime
            // Paces frames to at least frameDelay ms: with a delay of 50 and 20 ms of work, the
            // analyzer thread sleeps 30 ms. An interrupt is printed and the frame goes on.
            if (timeLapsed < helper.frameDelay) {
                try {
                    Thread.sleep(helper.frameDelay - timeLapsed)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        } else if (helper.scanning && helper.paused) {
            // While paused, only the marker is drawn; the composite and the line position stay
            // unchanged.
            drawSeparator(frameBitmap, Canvas(frameBitmap), helper.scanLinePosition)
        }

        binding.frameImage.setImageBitmap(frameBitmap)
        } finally {
            imageProxy.close()
        }
    }

    fun drawSeparator(bitmap: Bitmap, canvas: Canvas, scanLine: Int) {
        val helper = effectController as CameraViewHelper
        if (CameraState.scanOrientation == CameraAngle.VERTICAL) {
            if (isSweepAtEnd()) {
                canvas.drawLine(
                    bitmap.width.toFloat() / 2,
                    (scanLine - 12).toFloat(),
                    bitmap.width.toFloat(),
                    (scanLine - 12).toFloat(),
                    helper.getSeparator()
                )
            } else {
                canvas.drawLine(
                    0f,
                    (scanLine + 12).toFloat(),
                    bitmap.width.toFloat() / 2,
                    (scanLine + 12).toFloat(),
                    helper.getSeparator()
                )
            }
        } else {
            if (isSweepAtEnd()) {
                canvas.drawLine(
                    (scanLine - 12).toFloat(),
                    bitmap.height.toFloat() / 2,
                    (scanLine - 12).toFloat(),
                    bitmap.height.toFloat(),
                    helper.getSeparator()
                )
            } else {
                canvas.drawLine(
                    (scanLine + 12).toFloat(),
                    0f,
                    (scanLine + 12).toFloat(),
                    bitmap.height.toFloat() / 2,
                    helper.getSeparator()
                )
            }
        }
    }

    // True once the scan line has reached the far edge or is travelling back
    fun isSweepAtEnd(): Boolean {
        // sabertoothMode keeps this true for the whole return pass, even after the line leaves the
        // edge. In this file it is cleared only when the scan finishes.
        val helper = effectController as CameraViewHelper
        return when (CameraState.scanOrientation) {
            CameraAngle.VERTICAL -> helper.scanLinePosition == helper.previewHeight || helper.sabertoothMode
            CameraAngle.HORIZONTAL -> helper.scanLinePosition == helper.previewWidth || helper.sabertoothMode
        }
    }

    companion object {
        @JvmStatic
        fun createVideoFile(slitRoutine: SlitScanAnalyzer): File {
            val timestamp = System.currentTimeMillis().toString()
            val videoFileName = "$timestamp.mp4"
            val directory = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "TimeWarp Scan"
            )
            if (!directory.exists()) {
                if (!directory.mkdirs()) {
                    throw RuntimeException("Failed to create directory")
                }
            }
            return File("${directory.path}${File.separator}$videoFileName")
        }
    }
}
