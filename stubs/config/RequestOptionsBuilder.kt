// Stand-in for CameraX camera2's Camera2ImplConfig.Builder (camera-camera2; not served here): capture-request
// options collected for the next request.
package config

import android.hardware.camera2.CaptureRequest

class RequestOptionsBuilder {
    @JvmField
    val options = LinkedHashMap<CaptureRequest.Key<*>, Any?>()

    fun <T> setOption(key: CaptureRequest.Key<T>, value: T): RequestOptionsBuilder {
        options[key] = value
        return this
    }
}
