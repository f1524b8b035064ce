package repository

import android.os.Environment
import app.media.VideoItem
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** The saved videos: the MP4 files that the recorder writes to DCIM/"TimeWarp Scan", newest first. */
class VideosLocalRepository {
    fun load(): Flow<List<VideoItem>> = flow {
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "TimeWarp Scan")
        val files = folder.listFiles { file -> file.isFile && file.name.endsWith(".mp4", true) }.orEmpty()
        emit(files.sortedByDescending { it.lastModified() }.map { VideoItem(it.absolutePath, false, it.absolutePath) })
    }.flowOn(Dispatchers.IO)
}
