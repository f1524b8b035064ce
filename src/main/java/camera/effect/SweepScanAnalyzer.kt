/*
 * Builds a one-pass sweep image. On each scanning, unpaused frame it copies a full-width
 * (VERTICAL) or full-height (HORIZONTAL) strip at helper.scanLinePosition. It draws the strip into
 * a fresh copy of helper.combinedBitmap at the same offset and shows the copy in resultImage. Then
 * it marks the line on the live frame and moves the line forward by scanLineSpeed. When the line
 * reaches the preview edge, the scan ends, or recording stops in video mode. Each return path
 * closes the ImageProxy itself.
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
import utils.ContextUtils
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import java.io.File

class SweepScanAnalyzer(
    val binding: CameraBinding,
    val effectController: EffectController
) : ImageAnalysis.Analyzer {

    init {
        (effectController as CameraViewHelper).scanning = false
    }

    override fun analyze(imageProxy: ImageProxy) {
        val previewView = binding.cameraPreview.getChildAt(0) as TextureView
        val helper = effectController as CameraViewHelper
        var frameBitmap = previewView.getBitmap(helper.previewWidth, helper.previewHeight)

        if (frameBitmap == null) {
            frameBitmap = imageProxy.image?.let { ContextUtils.toBitmap(ContextUtils.convertImage(it)) }
            if (frameBitmap == null) {
                imageProxy.close()
                return
            }
        }

        val scanLine = helper.scanLinePosition
        // True once the line reaches the edge for its orientation. A HORIZONTAL sweep counts as
        // unfinished only when scanDirection is 0 or 1; with any other value it is treated as at
        // the side at every position.
        val reachedSide =
            !(scanLine < helper.previewHeight && CameraState.scanOrientation == CameraAngle.VERTICAL
                    || scanLine < helper.previewWidth && CameraState.scanOrientation == CameraAngle.HORIZONTAL &&
                    (CameraState.scanDirection == 0 || CameraState.scanDirection == 1))

        // At the side, the live frame is still shown and no strip is cut, so no strip is read from
        // past the edge.
        if (reachedSide) {
            if (CameraState.videoMode) {
                helper.videoRecorder.stop()
                if (helper.scanning) {
                    helper.onRecordingStopped()
                }
            } else if (helper.scanning) {
                helper.endScan()
            }
            binding.frameImage.setImageBitmap(frameBitmap)
            imageProxy.close()
            return
        }

        val scanning = helper.scanning
        if (scanning && !helper.paused) {
            // Recording starts lazily on the first active frame in video mode. A failed start,
            // including a failure to make the folder, stops the recorder and tells the helper
            // recording ended.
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

            // The composite and the screenshot list are created only on the first active frame,
            // while they are still null.
            if (helper.combinedBitmap == null) {
                helper.initCombinedBitmap()
            }
            if (helper.recentScreenshot == null) {
                helper.recentScreenshot = ArrayList()
            }

            val scanLineBitmap =
                if (CameraState.scanOrientation == CameraAngle.VERTICAL) {
                    Bitmap.createBitmap(
                        frameBitmap, 0, helper.scanLinePosition,
                        helper.previewWidth, helper.scanLineSpeed
                    )
                } else {
                    Bitmap.createBitmap(
                        frameBitmap, helper.scanLinePosition, 0,
                        helper.scanLineSpeed, helper.previewHeight
                    )
                }

            val baseBitmap = helper.combinedBitmap!!
            val offsetPos = helper.scanLinePosition
            val orientation = CameraState.scanOrientation
            val flipMatrix = Matrix().apply { preScale(1f, -1f) }
            // A new bitmap each frame keeps the composite shown in resultImage from being drawn
            // into.
            val combinedBitmap =
                Bitmap.createBitmap(baseBitmap.width, baseBitmap.height, baseBitmap.config)
            val combinedCanvas = Canvas(combinedBitmap)
            val flipOriginal = Paint()
            combinedCanvas.drawBitmap(baseBitmap, 0f, 0f, flipOriginal)

            when (orientation) {
                CameraAngle.HORIZONTAL -> combinedCanvas.drawBitmap(
                    scanLineBitmap, offsetPos.toFloat(), 0f, flipOriginal
                )
                CameraAngle.VERTICAL -> combinedCanvas.drawBitmap(
                    scanLineBitmap, 0f, offsetPos.toFloat(), flipOriginal
                )
            }
            helper.combinedBitmap = combinedBitmap

            if (CameraState.videoMode) {
                val backgroundWithSeparator = frameBitmap.copy(Bitmap.Config.ARGB_8888, true)
                // The recorded frame gets its own marker on a mutable copy, leaving frameBitmap
                // untouched until later.
                backgroundWithSeparator?.let { bm -> drawSeparator(Canvas(bm), helper.getSeparator(), CameraState.scanOrientation, helper.scanLinePosition) }

                val recorder = helper.videoRecorder
                // Bitmap.copy can return null. In that case the call ends here, before the result
                // view, the live-frame marker and the line advance are updated, although the
                // composite already holds this frame's strip.
                if (backgroundWithSeparator == null) {
                    imageProxy.close()
                    return
                }
                val compositeFrame = helper.combinedBitmap!!
                val overlapWidth = backgroundWithSeparator.width
                val overlapHeight = backgroundWithSeparator.height
                val finalFrame = Bitmap.createBitmap(overlapWidth, overlapHeight, Bitmap.Config.ARGB_8888)
                val overlapCanvas = Canvas(finalFrame)
                overlapCanvas.drawBitmap(backgroundWithSeparator, 0f, 0f, null)
                // The composite is centred on the live frame: a 1920-high frame under a 1900-high
                // composite gives dy = 10.
                val dx = (overlapWidth - compositeFrame.width) / 2f
                val dy = (overlapHeight - compositeFrame.height) / 2f
                overlapCanvas.drawBitmap(compositeFrame, dx, dy, null)

                recorder.addFrame(finalFrame)
            }

            binding.resultImage.setImageBitmap(helper.combinedBitmap)
            // The marker is drawn onto frameBitmap only after the strip and the video copy were
            // taken from it.
            drawSeparator(Canvas(frameBitmap), helper.getSeparator(), CameraState.scanOrientation, helper.scanLinePosition)
            // The line only moves forward here. With previewHeight 1920 and speed 8, it reaches
            // the edge test after 240 active frames.
            helper.scanLinePosition += helper.scanLineSpeed

            val elapsed = System.currentTimeMillis() - startTime
            // The thread sleeps for whatever part of frameDelay the frame's work did not use: with
            // 50 ms and 35 ms of work, it sleeps 15 ms.
            val remaining = helper.frameDelay - elapsed
            if (remaining > 0) Thread.sleep(remaining)
        } else if (scanning && helper.paused) {
            // While paused, only the marker at the current line is drawn; the line and the
            // composite stay unchanged.
            drawSeparator(Canvas(frameBitmap), helper.getSeparator(), CameraState.scanOrientation, scanLine)
        }

        binding.frameImage.setImageBitmap(frameBitmap)
        imageProxy.close()
    }

    companion object {
        @JvmStatic
        fun drawSeparator(canvas: Canvas, paint: Paint, orientation: CameraAngle, scanLine: Int) {

            val isVertical = (orientation == CameraAngle.VERTICAL)
            val left = if (isVertical) 0f else (scanLine + 12).toFloat()
            val right = if (isVertical) canvas.width.toFloat() else (scanLine + 12).toFloat()
            val top = if (isVertical) (scanLine + 12).toFloat() else 0f
            val bottom = if (isVertical) (scanLine + 12).toFloat() else canvas.height.toFloat()
            canvas.drawLine(left, top, right, bottom, paint)
        }

        @JvmStatic
        fun createVideoFile(sweepRoutine: SweepScanAnalyzer): File {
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
