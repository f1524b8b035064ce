package companions

/**
 * The companion that CameraFragment (mode 15) and RequestPermissionsFragment share: a camera event of
 * kind 0 marks, by mode, which screen's session has started.
 */
class CameraFragmentCompanion(@JvmField val mode: Int)
