// Stand-in for the ad SDK's request type (minified y4.AdRequest; that SDK is served by no registry) that
// app/ads2/AdRequestCoroutine.kt names: the placement an ad is asked for.
package y4

class AdRequest(val placementId: String)
