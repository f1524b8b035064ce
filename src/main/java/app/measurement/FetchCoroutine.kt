/*
 * Suspending MeasurementHost extension that delegates to service.fetch and returns whatever it
 * yields.
 */
package app.measurement

suspend fun MeasurementHost.fetch() = service.fetch()
