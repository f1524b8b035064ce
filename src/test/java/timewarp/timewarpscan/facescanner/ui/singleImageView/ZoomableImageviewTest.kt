/*
 * Puts a Zoomable_Imageview holding a 100×50 bitmap into a bare activity and feeds double taps to
 * a ZoomGestureListener tied to it. doubleTap waits for the view's zoom state to return to NONE,
 * so the scale is read only after the zoom has settled. The first tap is expected to reach
 * maxScale and the second to return to minScale, each within 0.01.
 */
package timewarp.timewarpscan.facescanner.ui.singleImageView

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import app.singleimage.ZoomGestureListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J47: a double tap zooms the viewed picture to maxScale, a second one back to the fitted size. */
@RunWith(RobolectricTestRunner::class)
class ZoomableImageviewTest {
    private fun doubleTap(view: Zoomable_Imageview, listener: ZoomGestureListener) {
        // Calls onDoubleTap directly with a down event at (50, 50), so no gesture detector takes
        // part.
        listener.onDoubleTap(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 50f, 50f, 0))
        val end = System.currentTimeMillis() + 2000
        // Each round sleeps 20 ms of wall time and also moves the paused main looper on by 20 ms,
        // covering steps timed either way. After 2 s the loop gives up and the assertion decides.
        while (view.state != app.singleimage.ZoomState.NONE && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        }
    }

    @Test
    fun doubleTapZoomsInAndOut() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = Zoomable_Imageview(activity)
        view.setImageBitmap(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888))
        activity.setContentView(view)
        // Idling lets the view be attached and laid out before the first tap.
        shadowOf(Looper.getMainLooper()).idle()
        val listener = ZoomGestureListener(view)
        doubleTap(view, listener)
        assertEquals(view.maxScale, view.getCurrentZoom(), 0.01f)
        doubleTap(view, listener)
        assertEquals(view.minScale, view.getCurrentZoom(), 0.01f)
    }
}
