/*
 * Robolectric tests of VideosViewModel and VideoPreviewViewModel over a VideosLocalRepository that
 * reads one-byte MP4s written under DCIM/TimeWarp Scan. Each test calls loadVideos and polls the
 * main looper until the expected state appears. It then compares the loaded paths with those the
 * helper returns, or checks the empty state when no file is written.
 */
package timewarp.timewarpscan.facescanner.ui.saved

import android.os.Environment
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.gallery.actions.SavedVideosUiState
import app.gallery.actions.VideoPreviewUiState
import app.media.VideoItem
import java.io.File
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.VideosLocalRepository

/** J51 and J58: the saved-videos list and the preview pager load the recorder's MP4s, newest first. */
@RunWith(RobolectricTestRunner::class)
class SavedVideosModelsTest {
    /**
     * Files 1..count get a modification time of number × 100 000 ms, so a higher number is newer.
     * The list is reversed to newest first; for 3 it gives 3.mp4, 2.mp4, 1.mp4.
     */
    private fun videos(count: Int): List<String> {
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "TimeWarp Scan")
        dir.mkdirs()
        return (1..count).map { File(dir, "$it.mp4").apply { writeBytes(byteArrayOf(1)); setLastModified(it * 100_000L) }.absolutePath }.reversed()
    }

    /**
     * Polls for up to 5 s, idling the main looper each round so that posted updates run. On
     * timeout it returns without failing, and the assertions that follow report the problem.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun videosListIsLoaded() {
        val paths = videos(3)
        val model = VideosViewModel(VideosLocalRepository())
        var state: SavedVideosUiState? = null
        // The collector is launched before loadVideos, and state keeps the latest emission.
        model.viewModelScope.launch { model.pagedVideos.collect { state = it as SavedVideosUiState } }
        model.loadVideos()
        waitFor { state?.videos?.size == 3 }
        assertEquals(paths, state!!.videos.map { (it as VideoItem).path })
        assertEquals(false, state!!.isEmpty)
    }

    @Test
    fun noVideosIsTheEmptyState() {
        val model = VideosViewModel(VideosLocalRepository())
        var state: SavedVideosUiState? = null
        model.viewModelScope.launch { model.pagedVideos.collect { state = it as SavedVideosUiState } }
        model.loadVideos()
        waitFor { state?.isEmpty == true }
        assertEquals(true, state!!.isEmpty)
    }

    @Test
    fun previewPagerIsLoaded() {
        val paths = videos(2)
        val model = VideoPreviewViewModel(VideosLocalRepository())
        model.loadVideos()
        // The preview model is read through _previewState directly instead of by collecting.
        waitFor { (model._previewState.value as VideoPreviewUiState).videos.size == 2 }
        assertEquals(paths, (model._previewState.value as VideoPreviewUiState).videos.map { (it as VideoItem).path })
    }
}
