/*
 * Turns a camera Image into an opaque ARGB_8888 Bitmap by walking every pixel, reading the planes
 * through their row and pixel strides, and building the bitmap from one int array; toBitmap makes
 * an editable ARGB copy.
 */
package utils

import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.media.Image

/** Camera frame conversion for the analyzers. */
object ContextUtils {

    /** The frame's pixels as ARGB: YUV_420_888 is converted (BT.601), RGBA_8888 is read as is. */
    @JvmStatic
    fun convertImage(image: Image): Bitmap {
        val width = image.width
        val height = image.height
        val argb = IntArray(width * height)
        val planes = image.planes
        if (image.format == ImageFormat.YUV_420_888) {
            val y = planes[0].buffer
            val u = planes[1].buffer
            val v = planes[2].buffer
            for (row in 0 until height) {
                for (col in 0 until width) {
                    // Strides rather than width locate each byte, since rows can carry padding;
                    // masking with 0xFF turns the signed byte into 0 to 255.
                    val yy = (y.get(row * planes[0].rowStride + col * planes[0].pixelStride).toInt() and 0xFF)
                    // Chroma is subsampled 2x2: row 5, col 7 reads 2*rowStride + 3*pixelStride, a
                    // sample shared by rows 4-5 and cols 6-7.
                    val uvIndex = (row / 2) * planes[1].rowStride + (col / 2) * planes[1].pixelStride
                    val uu = (u.get(uvIndex).toInt() and 0xFF) - 128
                    val vv = (v.get((row / 2) * planes[2].rowStride + (col / 2) * planes[2].pixelStride).toInt() and 0xFF) - 128
                    // Example: yy 100, uu 0, vv 50 gives r 170, g 64, b 100; coerceIn keeps each
                    // channel in 0..255.
                    val r = (yy + 1.402f * vv).toInt().coerceIn(0, 255)
                    val g = (yy - 0.344f * uu - 0.714f * vv).toInt().coerceIn(0, 255)
                    val b = (yy + 1.772f * uu).toInt().coerceIn(0, 255)
                    argb[row * width + col] = (0xFF shl 24) or (r shl 16) or (g shl 8) or b
                }
            }
        } else {
            // Any format other than YUV_420_888 takes this path, reading three bytes per pixel
            // from the first plane and skipping the fourth.
            val rgba = planes[0].buffer
            for (row in 0 until height) {
                for (col in 0 until width) {
                    val i = row * planes[0].rowStride + col * planes[0].pixelStride
                    val r = rgba.get(i).toInt() and 0xFF
                    val g = rgba.get(i + 1).toInt() and 0xFF
                    val b = rgba.get(i + 2).toInt() and 0xFF
                    argb[row * width + col] = (0xFF shl 24) or (r shl 16) or (g shl 8) or b
                }
            }
        }
        return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888)
    }

    /** A mutable ARGB copy that the analyzers can draw on. */
    @JvmStatic
    fun toBitmap(bitmap: Bitmap): Bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
}
