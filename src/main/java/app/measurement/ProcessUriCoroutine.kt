/*
 * Suspending MeasurementHost extension that forwards the trigger Uri to service.processUri and
 * discards any result.
 */
package app.measurement

import android.net.Uri

suspend fun MeasurementHost.processUri(trigger: Uri) {
    service.processUri(trigger)
}
