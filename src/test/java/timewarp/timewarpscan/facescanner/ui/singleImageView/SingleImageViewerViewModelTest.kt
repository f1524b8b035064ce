/*
 * Writes two pictures to the viewer's folder and checks that a newly built
 * SingleImageViewerViewModel lists them newest first, in both imagesState and images, without any
 * call from the test.
 */
package timewarp.timewarpscan.facescanner.ui.singleImageView

import android.os.Environment
import app.savedimages.GlideImageLoader
import imagestate.ImageLoadSuccess
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J47: the viewer's model loads the saved pictures by itself, off the main thread. */
@RunWith(RobolectricTestRunner::class)
class SingleImageViewerViewModelTest {
    @Test
    fun loadsPicturesWhenMade() {
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Time warp pictures")
        dir.mkdirs()
        // v1 and v2 get times of 100 000 and 200 000 ms, so the expected order is v2 then v1,
        // which reversed() gives.
        val pictures = (1..2).map { File(dir, "v$it.png").apply { writeBytes(byteArrayOf(1)); setLastModified(it * 100_000L) } }
        val model = SingleImageViewerViewModel(GlideImageLoader(RuntimeEnvironment.getApplication()))
        val end = System.currentTimeMillis() + 5000
        // The model loads on another thread, so the test sleeps and polls. After 5 s it stops, and
        // the cast below then fails.
        while (model.imagesState.value !is ImageLoadSuccess && System.currentTimeMillis() < end) Thread.sleep(10)
        assertEquals(pictures.reversed(), (model.imagesState.value as ImageLoadSuccess).images)
        assertEquals(pictures.reversed(), model.images)
    }
}
