// Stand-ins for Crashlytics' CrashlyticsReport value types (firebase-crashlytics; not served here) that CameraHelper
// kinds 12 and 13 build: a binary image's memory region and a Remote Config rollout assignment.
package report

class MemoryRegion(
    @JvmField val baseAddress: Long,
    @JvmField val size: Long,
    @JvmField val name: String,
    @JvmField val uuid: String?,
)

class VariantInfo(@JvmField val rolloutId: String, @JvmField val variantId: String)

class RolloutConfig(
    @JvmField val rolloutVariant: VariantInfo,
    @JvmField val parameterKey: String,
    @JvmField val parameterValue: String,
    @JvmField val templateVersion: Long,
)
