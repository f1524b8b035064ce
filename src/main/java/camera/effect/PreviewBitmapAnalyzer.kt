/*
 * Turns each analysed camera frame into a displayed frame, and can also record the frames it
 * shows. It takes the preview TextureView's bitmap at the helper's preview size, or converts the
 * ImageProxy's image when the view gives none. The static firstFrame flag picks the path. One path
 * hands the currently shown image to the helper. The other draws a centred strip back onto the
 * captured bitmap and drives the helper's video recorder from the static recording flag. Either
 * way, the captured bitmap is put into frameImage, and the proxy is closed in finally.
 */
package camera.effect

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.view.TextureView
import app.camera.callbacks.CameraState
import timewarp.timewarpscan.facescanner.databinding.FragmentCameraBinding as CameraBinding
import androidx.core.graphics.drawable.toBitmap
import recorder.RecorderConfig
import render.StripRenderer
import utils.ContextUtils
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import java.io.File

class PreviewBitmapAnalyzer(
    val binding: CameraBinding,
    val effectController: EffectController
) : ImageAnalysis.Analyzer {

    val blender = StripRenderer(4)

    /**
     * Points at the bitmap captured in the current analyze call only; finally resets it to null,
     * so each call leaves it null on exit.
     */
    @JvmField
    var lastBitmap: Bitmap? = null

    init {
        // firstFrame lives in the companion, so constructing any instance sets the flag for every
        // instance and for any other code that reads it.
        firstFrame = true
    }

    override fun analyze(imageProxy: ImageProxy) {
        try {
            val helper = effectController as CameraViewHelper
            // Get preview TextureView’s bitmap (fallback to image conversion)
            val frameBitmap: Bitmap? =
                (binding.cameraPreview.getChildAt(0) as TextureView)
                    .getBitmap(helper.previewWidth, helper.previewHeight)
                    ?: imageProxy.image?.let { ContextUtils.toBitmap(ContextUtils.convertImage(it)) }

            // The strip drawn below goes into this same bitmap, because lastBitmap and frameBitmap
            // refer to one object.
            lastBitmap = frameBitmap

            if (!firstFrame) {
                // Hand the currently shown frame to the controller
                binding.frameImage.drawable?.let {
                    // The drawable comes from frameImage, which holds the bitmap set by the
                    // previous call, so the helper receives the prior frame, not the one just
                    // captured.
                    helper.applyBitmap(it.toBitmap())
                }
                firstFrame = true

            } else {
                // Crop a center strip and draw it onto the frame
                frameBitmap?.let {
                    // With a 1080×1920 frame, lineWidth 6 and HORIZONTAL, this cuts columns
                    // 537..542 over the full height; with VERTICAL it cuts rows 957..962 over the
                    // full width.
                    val frame = cropCenter(lineWidth, it, CameraState.scanOrientation)
                    blender.drawStrip(Canvas(lastBitmap!!), frame, CameraState.scanOrientation)
                }

                if (recording) {
                    // Start recording if not already
                    if (!helper.videoRecorder.isRecording()) {
                        try {
                            // createVideoFile throws if the folder cannot be made, and that lands
                            // in the catch below.
                            val file = createVideoFile(this)
                            helper.videoRecorder.start(
                                helper.previewWidth, helper.previewHeight, file
                            )
                        } catch (e: Exception) {
                            // After a failed start the helper is told recording ended and gets a
                            // new recorder instance, but the recording flag stays true. A later
                            // frame reaches this start attempt again whenever the recorder reports
                            // it is not recording.
                            helper.videoRecorder.stop()
                            helper.onRecordingStopped()
                            helper.videoRecorder = VideoRecorder(RecorderConfig(0, 0, 0))
                        }
                    } else {
                        // Append new frame to recorder
                        binding.frameImage.drawable?.let {
                            // Like the hand-off above, this records the image shown by the
                            // previous call, so the video runs one analysis behind the capture.
                            helper.videoRecorder.addFrame(it.toBitmap())
                        }
                    }

                } else {
                    // Stop recording if active
                    if (helper.videoRecorder.isRecording()) {
                        helper.videoRecorder.stop()
                        helper.onRecordingStopped()
                        helper.videoRecorder = VideoRecorder(RecorderConfig(0, 0, 0))
                    }
                }
            }

            // The ImageView keeps its own reference, so clearing lastBitmap in finally does not
            // blank the view.
            binding.frameImage.setImageBitmap(lastBitmap)

        } catch (e: Exception) {
            e.printStackTrace()

        } finally {
            // Cleanup
            lastBitmap = null
            // CameraX delivers no further images to an analyzer until the proxy is closed, so
            // finally releases it on every path, including exceptions.
            imageProxy.close()
        }
    }

    /**
     * These fields are static: they are shared by all instances and read on each analyze call.
     */
    companion object {
        @JvmField
        var firstFrame: Boolean = false

        @JvmField
        var recording = false

        @JvmField
        var lineWidth = 6

        @JvmStatic
        fun cropCenter(i: Int, bitmap: Bitmap, orientation: CameraAngle): Bitmap {
            val width = bitmap.width
            val height = bitmap.height

            val xOffset = if (orientation == CameraAngle.HORIZONTAL) (width - i) / 2 else 0
            val yOffset = if (orientation == CameraAngle.VERTICAL && height > i) (height - i) / 2 else 0

            val newWidth = if (orientation == CameraAngle.VERTICAL) width else i
            val newHeight = if (orientation == CameraAngle.VERTICAL) i else height

            return Bitmap.createBitmap(bitmap, xOffset, yOffset, newWidth, newHeight)
        }

        @JvmStatic
        fun createVideoFile(previewRoutine: PreviewBitmapAnalyzer): File {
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
