// Stand-in for the ad SDK's host and request service (that SDK is served by no registry) that
// app/ads2/AdRequestCoroutine.kt extends. There is no ad network here: every request is answered with no ad.
package app.ads2

import y4.AdRequest

class AdHost(val service: AdService = AdService())

class AdService {
    suspend fun requestAd(adRequest: AdRequest): Any? = null
}
