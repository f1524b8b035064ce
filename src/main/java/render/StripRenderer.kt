package render

import android.graphics.Bitmap
import android.graphics.Canvas
import camera.effect.CameraAngle

/**
 * Waterfall drawing: repeats the centre strip over the frame so it streams out of the middle. For
 * VERTICAL the strip is a full-width band of rows repeated from the centre to the bottom, for HORIZONTAL
 * a full-height band of columns repeated from the centre to the right edge. The camera uses kind 4.
 */
class StripRenderer(private val kind: Int) {

    fun drawStrip(canvas: Canvas, strip: Bitmap, orientation: CameraAngle) {
        if (orientation == CameraAngle.VERTICAL) {
            val size = strip.height
            var y = (canvas.height - size) / 2
            while (y < canvas.height) {
                canvas.drawBitmap(strip, 0f, y.toFloat(), null)
                y += size
            }
        } else {
            val size = strip.width
            var x = (canvas.width - size) / 2
            while (x < canvas.width) {
                canvas.drawBitmap(strip, x.toFloat(), 0f, null)
                x += size
            }
        }
    }
}
