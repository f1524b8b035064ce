// R8's short member names that the library copies in DispatchLambda (kinds 3, 6, 8) call on real library types, as
// extensions handing on to the real members; and NavHostFragment's private graph id (W), kept per fragment.
package app.callbacks

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.SavedStateRegistry
import java.security.cert.Certificate
import java.util.WeakHashMap
import okhttp3.Handshake
import okhttp3.internal.connection.RealConnection
import serializers.BaseClassSerializer

/** Lifecycle.addObserver. */
fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)

/** Lifecycle.removeObserver. */
fun Lifecycle.b(observer: LifecycleObserver) = removeObserver(observer)

/** SavedStateRegistry.consumeRestoredStateForKey. */
fun SavedStateRegistry.a(key: String): Bundle? = consumeRestoredStateForKey(key)

/** SavedStateRegistry.registerSavedStateProvider. */
fun SavedStateRegistry.c(key: String, provider: SavedStateRegistry.SavedStateProvider) = registerSavedStateProvider(key, provider)

private val graphIds = WeakHashMap<NavHostFragment, Int>()

/** NavHostFragment's graph id (private there); 0 when none was set. */
var NavHostFragment.W: Int
    get() = graphIds[this] ?: 0
    set(value) {
        graphIds[this] = value
    }

/** PolymorphicSerializer.baseClass. */
val BaseClassSerializer.a: Any get() = baseClass

/** RealConnection.handshake(). */
val RealConnection.e: Handshake? get() = handshake()

/** Handshake.peerCertificates. */
fun Handshake.a(): List<Certificate> = peerCertificates
