package media

/**
 * Hands on the newest picture's path, found through MediaStore (kind 3) or by listing the folder (kind 4).
 */
class LatestImageCallback(private val kind: Int, private val onPath: (String) -> Unit) : (String) -> Unit {
    override fun invoke(path: String) = onPath(path)
}
