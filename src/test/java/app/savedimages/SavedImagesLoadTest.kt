/*
 * Runs the saved-images view model's load against Robolectric's external storage and checks the
 * state published in images. Only the .jpg files count, newest first. A folder with no pictures
 * ends in ImageLoadError.
 */
package app.savedimages

import android.os.Environment
import imagestate.ImageLoadError
import imagestate.ImageLoadSuccess
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import timewarp.timewarpscan.facescanner.ui.savedImages.SavedImageViewModel

/** J45: the grid's load (ViewModelCollector → ImagesLoadCoroutine → loader → ImagesCallback(0)). */
@RunWith(RobolectricTestRunner::class)
class SavedImagesLoadTest {
    private fun model() = SavedImageViewModel(GlideImageLoader(RuntimeEnvironment.getApplication()))

    @Test
    fun listsSavedPicturesNewestFirst() = runBlocking {
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Time warp pictures")
        dir.mkdirs()
        // Modification times grow with the index, from p1 at 100000 ms to p4 at 400000 ms, so
        // newest first is p4 down to p1, which is the reversed list.
        val pictures = (1..4).map { File(dir, "p$it.jpg").apply { writeBytes(byteArrayOf(1)); setLastModified(it * 100_000L) } }
        // A non-picture file in the same folder must be left out of the result.
        File(dir, "notes.txt").writeText("not a picture")
        val model = model()
        viewModelCollector(model)
        assertEquals(pictures.reversed(), (model.images.value as ImageLoadSuccess).images)
    }

    @Test
    fun noPicturesIsTheEmptyState() = runBlocking {
        val model = model()
        viewModelCollector(model)
        assertTrue(model.images.value is ImageLoadError)
    }
}
