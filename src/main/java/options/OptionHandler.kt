package options

import android.content.Context
import androidx.core.content.ContextCompat
import timewarp.timewarpscan.facescanner.databinding.FragmentCameraBinding
import timewarp.timewarpscan.facescanner.R

/** Shows the capture timer setting: the timer icon's tint and the chosen entry of the timer panel. */
class OptionHandler(private val binding: FragmentCameraBinding, private val context: Context) {

    fun setTimerEnabled(enabled: Boolean) {
        binding.ivTimer.setColorFilter(ContextCompat.getColor(context, if (enabled) R.color.greenColor else R.color.white))
    }

    /** 0 marks "off"; 3, 5 and 7 mark their entries. */
    fun setTimerValue(seconds: Int) {
        val entries = mapOf(0 to binding.ivTimerOff, 3 to binding.ivTimer3sec, 5 to binding.ivTimer5sec, 7 to binding.ivTimer7sec)
        for ((value, view) in entries) {
            view.setColorFilter(ContextCompat.getColor(context, if (value == seconds) R.color.greenColor else R.color.white))
        }
    }
}
