/*
 * Builds a main-thread coroutine dispatcher on top of an asynchronous Handler for the main looper,
 * choosing how to create that Handler by API level.
 */
package app.crashhandler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

object HandlerCompat {

    /**
     * Created once when the object initializes; if creating the handler or dispatcher throws (for
     * example, a failed reflective call on API 28+), runCatching turns the failure into null.
     */
    private val mainHandler = runCatching {
        Looper.getMainLooper().createHandler().asCoroutineDispatcher()
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    /** Создаёт асинхронный [Handler]: через [Handler.createAsync] на API 28+, иначе через скрытый конструктор */
    fun Looper.createHandler(): Handler {
        // On API 28 and newer the static createAsync factory is called through reflection, so the
        // null receiver is correct, and any reflection failure propagates to the caller.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, this) as Handler
        }

        // Looks up the three-argument constructor (Looper, Callback, boolean). If it is missing,
        // the lookup throws NoSuchMethodException, and the plain synchronous Handler(this) is
        // returned instead.
        val constructor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        } catch (e: NoSuchMethodException) {
            return Handler(this)
        }

        // Passes a null callback and true for the boolean flag.
        return constructor.newInstance(this, null, true)
    }

}
