// Stand-in for privacy-sandbox ads-adservices (not served): MeasurementHost is MeasurementManagerFutures' Java
// implementation and service the MeasurementManager it holds. This build has no AdServices measurement, so the
// status reads disabled (0) and registered sources and triggers are only kept in order.
package app.measurement

import android.net.Uri
import android.view.InputEvent

class MeasurementHost(val service: MeasurementService = MeasurementService())

class MeasurementService {
    val registrations = mutableListOf<Uri>()

    suspend fun fetch(): Int = 0

    suspend fun processUri(trigger: Uri) {
        registrations.add(trigger)
    }

    suspend fun trackInputEvent(attributionSource: Uri, inputEvent: InputEvent?) {
        registrations.add(attributionSource)
    }
}
