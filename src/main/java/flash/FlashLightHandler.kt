/*
 * Controls the camera screen's flash choice: setFlashMode saves the mode string, hands it to the
 * fragment, recolors the flash button and the four mode icons, and turns light-sensor listening on
 * only for FLASH_AUTO. Each sensor reading then goes to lightSensor. The binding is read once at
 * construction, so icon updates always touch those views. The static check reports whether the
 * front camera has a flash unit.
 */
package flash

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.callbacks.MultiLambda
import timewarp.timewarpscan.facescanner.databinding.FragmentCameraBinding
import camera.PreferenceStore
import timewarp.timewarpscan.facescanner.R
import timewarp.timewarpscan.facescanner.ui.camera.CameraFragment

/**
 * The camera screen's flash controls (formerly CameraHelper kind 20): stores FLASH_KEY, tints the flash
 * icons, and in FLASH_AUTO follows the light sensor (MultiLambda 22 switches the torch by the lux value).
 */
class FlashLightHandler(context: Context, cameraFragment: CameraFragment) : SensorEventListener {
    @JvmField val primary: Context = context
    @JvmField val secondary: CameraFragment = cameraFragment
    /**
     * Store that setFlashMode writes the FLASH_KEY entry into.
     */
    @JvmField val prefs: PreferenceStore = androidx.camera.extensions.internal.sessionprocessor.d_2.q0(cameraFragment)
    private val binding: FragmentCameraBinding = cameraFragment.binding
    private val lightSensor = MultiLambda(this, 22)

    companion object {
        @JvmStatic
        fun hasFlashCamera(manager: PackageManager, context: Context): Boolean {
            // Without any camera feature, the camera list is never queried and the answer is
            // false.
            if (manager.hasSystemFeature(
                    PackageManager.FEATURE_CAMERA_ANY)) {
                val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                // Only the first front-facing camera decides: its FLASH_INFO_AVAILABLE flag is
                // returned at once, and a missing flag (null) counts as false.
                for (id in cameraManager.cameraIdList) {
                    val characteristics = cameraManager.getCameraCharacteristics(id)
                    val lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING)
                    if (lensFacing == CameraCharacteristics.LENS_FACING_FRONT) {
                        return characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
                    }
                }
            }
            // Reached when no camera faces front, for example on a device with only a back camera.
            return false
        }

        @JvmStatic
        fun isFrontFlashSupported(manager: PackageManager, context: Context): Boolean = hasFlashCamera(manager, context)
    }

    /**
     * Every icon is reset to white and then one is tinted green. An unrecognized mode highlights
     * the off icon.
     */
    fun updateFlashIcons(mode: String) {
        // Resetting all four icons first leaves at most one green, so switching from FLASH_ON to
        // FLASH_AUTO lights only the auto icon.
        val lightOffColor = ContextCompat.getColor(primary, R.color.white)
        binding.flashOffIcon.setColorFilter(lightOffColor)
        binding.flashOnIcon.setColorFilter(lightOffColor)
        binding.flashAutoIcon.setColorFilter(lightOffColor)
        binding.flashAlwaysOnIcon.setColorFilter(lightOffColor)

        val lightOnColor = ContextCompat.getColor(primary, R.color.greenColor)
        val targetView: ImageView = when (mode) {
            "FLASH_ON" -> binding.flashOnIcon
            "FLASH_AUTO" -> binding.flashAutoIcon
            "FLASH_ALWAYS_ON" -> binding.flashAlwaysOnIcon
            else -> binding.flashOffIcon
        }
        targetView.setColorFilter(lightOnColor)
    }

    fun tintFlashIcon(isFlashModeSet: Boolean) {
        val flashIconColor = ContextCompat.getColor(
            primary,
            if (isFlashModeSet) R.color.greenColor else R.color.white
        )
        binding.flashButton.setColorFilter(flashIconColor)
    }

    fun setFlashMode(flashMode: String) {
        // The mode is saved and handed to the fragment before the views and sensor change;
        // FLASH_AUTO makes the button and auto icon green and starts listening, while FLASH_OFF
        // whitens the button, lights the off icon and stops listening.
        prefs.putString("FLASH_KEY", flashMode)
        secondary.flashMode = flashMode
        // Any mode other than FLASH_OFF counts as set and tints the button green.
        tintFlashIcon(flashMode != "FLASH_OFF")
        updateFlashIcons(flashMode)
        followLight(flashMode == "FLASH_AUTO")
    }

    /** Registers this as light-sensor listener while FLASH_AUTO is on, and unregisters it otherwise. */
    fun followLight(follow: Boolean) {
        val sensors = primary.getSystemService(Context.SENSOR_SERVICE) as SensorManager? ?: return
        // Unregistering first keeps repeated calls from stacking registrations, and it is how
        // every mode other than auto stops readings.
        sensors.unregisterListener(this)
        val light = sensors.getDefaultSensor(Sensor.TYPE_LIGHT)
        // A device without a light sensor never registers, so auto mode then gets no readings.
        if (follow && light != null) {
            sensors.registerListener(this, light, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        // For a light sensor, the first value is the ambient light level in lux.
        lightSensor.invoke(event.values[0])
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
