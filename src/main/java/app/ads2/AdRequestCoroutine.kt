/*
 * Suspending AdHost extension that hands the request straight to service.requestAd and returns its
 * result.
 */
package app.ads2

import y4.AdRequest

suspend fun AdHost.requestAd(adRequest: AdRequest) = service.requestAd(adRequest)
