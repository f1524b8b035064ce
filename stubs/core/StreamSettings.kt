// Stand-ins for CameraX's StreamSpec pieces (camera-core; not served here), as CameraHelper kinds 2 and 3 name
// them: the stream's resolution, dynamic range, frame-rate range and implementation options.
package core

import android.util.Range
import android.util.Size
import imaging.HdrRange

class StreamSettings(
    @JvmField val resolution: Size,
    @JvmField val hdrRange: HdrRange,
    @JvmField val frameRateRange: Range<*>,
    @JvmField val options: ImplementationOptions?,
)

/** Extra camera2 options of a stream (CameraX Config). */
class ImplementationOptions(@JvmField val values: Map<String, Any?>)

/** CameraX OperationCanceledException: the camera went inactive before the operation finished. */
class CanceledOperationException(message: String) : Exception(message)
