// Stand-in for CameraX's DynamicRange (camera-core; not served here): an encoding and its bit depth.
package imaging

class HdrRange(@JvmField val encoding: Int, @JvmField val bitDepth: Int)
