package sorting

import java.io.File

/** Newest file first (kind 10: the camera's pictures). */
class FileComparator(private val kind: Int) : Comparator<File> {
    override fun compare(a: File, b: File): Int = b.lastModified().compareTo(a.lastModified())
}
