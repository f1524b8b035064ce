/*
 * Suspending MeasurementHost extension that forwards the attribution Uri and the input event, in
 * that order, to service.trackInputEvent.
 */
package app.measurement

import android.net.Uri
import android.view.InputEvent

suspend fun MeasurementHost.trackInputEvent(
    attributionSource: Uri,
    inputEvent: InputEvent
) {
    service.trackInputEvent(attributionSource, inputEvent)
}
