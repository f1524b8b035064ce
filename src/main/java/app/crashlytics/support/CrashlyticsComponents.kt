/*
 * Provides small Crashlytics support pieces behind one class that implements several interfaces.
 * Most of those interface methods do nothing or return fixed values. wrapComponents rebuilds a
 * registrar's component list, giving each named component a name-carrying factory.
 * fetchInstallationId fetches the auth token first and the installation ID second; each failure is
 * logged and leaves that value empty. buildSettings ignores its JSON and returns the one-hour
 * default from createRetryPolicy. The companion holds the index and range checks.
 */
package app.crashlytics.support

import android.os.Bundle
import android.util.Log
import app.analytics.EventLogger
import app.components.ComponentEntry
import app.components.RegistrarProcessor
import app.factories.ComponentFactories
import app.flags.FeatureFlags
import app.installations.InstallationsApi
import app.launch.InstallationInfo
import app.launch.SessionGenerator
import app.logs.LogStore
import app.sessiondata.SessionLimits
import app.settings.SettingsProvider
import app.settings.SettingsSnapshot
import app.settingsjson.SettingsTransform
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.components.ComponentRegistrar
import kotlinx.coroutines.tasks.await
import org.json.JSONObject

/**
 * Of the shown members, kind is read only by toString, so it changes nothing but the text returned
 * there.
 */
class CrashlyticsComponents(@JvmField var kind: Int) : InstanceSupplier, LogStore, Continuation<Any?, Any?>,
    EventLogger, SettingsTransform, SettingsProvider, RegistrarProcessor {

    constructor() : this(5)

    /** Kinds outside 12..16 and 25..29 fall back to 11; the second value is ignored. */
    constructor(kind: Int, extra: Int) : this(
        when (kind) {
            // For example, (14, 0) keeps 14, while (17, 0) and (30, 0) both become 11.
            12, 13, 14, 15, 16, 25, 26, 27, 28, 29 -> kind
            else -> 11
        }
    )

    /**
     * The argument is not read; kind is always 8.
     */
    constructor(source: Any?) : this(8)

    override fun reset() {}

    /** Wraps every named component with a factory that carries the component's name. */
    override fun wrapComponents(registrar: ComponentRegistrar): List<ComponentEntry> {
        val oldComponents = registrar.components as List<ComponentEntry>

        // The output keeps the input's order and length, one entry per input component.
        val newComponents: MutableList<ComponentEntry> = ArrayList(oldComponents.size)
        for (component in oldComponents) {
            val name = component.name
            // Components without a name are passed through as the same object, unwrapped.
            val newComponent = if (name != null) {
                val factory = ComponentFactories(name, component, 1)
                ComponentEntry(
                    name,
                    component.providedInterfaces,
                    component.dependencies,
                    component.instantiation,
                    component.type,
                    factory,
                    component.publishedEvents
                )
            } else {
                component
            }
            newComponents.add(newComponent)
        }
        return newComponents
    }

    override fun currentSessionId(): String? {
        // Always null, and recordSessionEvent below discards its arguments.
        return null
    }

    override fun recordSessionEvent(event: String, timestamp: Long) {

    }

    override fun buildSettings(timeProvider: TimeProvider, settings: JSONObject): SettingsSnapshot {
        // The JSON is not read, so each call yields a fresh default snapshot whose expiry counts
        // from the moment of the call.
        return createRetryPolicy(timeProvider)
    }

    override fun logAnalyticsSkipped(bundle: Bundle) {
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d(
                "FirebaseCrashlytics",
                "Skipping logging Crashlytics event to Firebase, no Firebase Analytics",
                null as Throwable?,
            )
        }
    }

    /**
     * Fetches both the FID and the auth token. Either or both of these values may end up empty if the
     * calls to fetch them are unsuccessful.
     */
    suspend fun fetchInstallationId(installations: InstallationsApi): InstallationInfo {
        var authToken = ""

        try {
            authToken = installations.fetchToken().await().token
        } catch (ex: Exception) {
            Log.w("InstallationId", "Error getting authentication token.", ex)
            // Both exits lead to fetchFidAfterToken, so the ID fetch runs even when the token
            // fetch failed, with the token left empty.
            return fetchFidAfterToken(installations, authToken)
        }

        return fetchFidAfterToken(installations, authToken)
    }

    private suspend fun fetchFidAfterToken(installations: InstallationsApi, authToken: String): InstallationInfo {
        var firebaseInstallationId = ""
        try {
            firebaseInstallationId = installations.fetchId().await()
        } catch (ex: Exception) {

            Log.w("InstallationId", "Error getting Firebase installation id .", ex)
        }
        // Either field may be empty on its own, because each fetch fails independently.
        return InstallationInfo(firebaseInstallationId, authToken)
    }

    fun scale(first: Float, second: Float): Float {
        // Always 1.0f, whatever the inputs.
        return 1.0f
    }


    override fun newEmptyList(): Any? {
        // Returns a new mutable list on each call, so callers never share one.
        return ArrayList<Any>()
    }

    override fun then(task: Task<Any?>): Any? {
        // Only failures are logged, and the result is null either way, so a task chained on this
        // continuation carries no settings.
        if (!task.isSuccessful) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.exception)
        }
        return null
    }

    override fun toString(): String {
        // For example, kind 20 prints "EmptyConsumer", while kind 5 falls through to Object's
        // default class-and-hash text.
        return when (kind) {
            20 -> "EmptyConsumer"
            22 -> "IdentityFunction"
            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        var sharedInstance: CrashlyticsComponents? = null

        /**
         * Creates default settings that expire one hour from now.
         */
        @JvmStatic
        fun createRetryPolicy(timeProvider: TimeProvider): SettingsSnapshot {
            val retrySettings = SessionLimits(
                8,
                4
            )
            val currentTimeProvider = FeatureFlags(true, false, false)
            // The expiry comes from System.currentTimeMillis, not from timeProvider; 3600000 ms is
            // 60 × 60 × 1000. At a clock of 1,000 ms, the expiry is 3,601,000.
            return SettingsSnapshot(
                System.currentTimeMillis() + 3600000,
                retrySettings,
                currentTimeProvider,
                10.0,
                1.2,
                60
            )
        }

        @JvmStatic
        fun getSessionGenerator(): SessionGenerator {
            // Uses the default FirebaseApp, so it throws IllegalStateException if that app has not
            // been initialized.
            return FirebaseApp.getInstance().get(SessionGenerator::class.java)
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // Valid indexes run from 0 to size − 1. With size 3, index 2 passes and index 3
            // throws.
            if (index < 0 || index >= size) throw IndexOutOfBoundsException("index: $index, size: $size")
        }

        @JvmStatic
        fun checkRangeIndexes(start: Int, end: Int, size: Int) {
            // Bounds are checked before order, and start == end is an allowed empty range. With
            // size 5, (3, 6) throws IndexOutOfBoundsException and (2, 1) throws
            // IllegalArgumentException.
            if (start < 0 || end > size) {
                throw IndexOutOfBoundsException(
                    "fromIndex: " + start + ", toIndex: " + end + ", size: " + size
                )
            }
            if (start > end) {
                throw IllegalArgumentException("fromIndex: $start > toIndex: $end")
            }
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // Unlike checkElementIndex, this accepts index == size. With size 3, index 3 passes
            // and index 4 throws.
            if (index < 0 || index > size) throw IndexOutOfBoundsException("index: $index, size: $size")
        }
    }
}
