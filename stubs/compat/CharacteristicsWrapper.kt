// Stand-in for CameraX camera2's CameraCharacteristicsCompat (camera-camera2; not served here): reads the camera's
// characteristics.
package compat

import android.hardware.camera2.CameraCharacteristics

class CharacteristicsWrapper(private val characteristics: CameraCharacteristics) {
    fun get(key: CameraCharacteristics.Key<*>): Any? = characteristics.get(key)
}
