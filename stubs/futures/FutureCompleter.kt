// Name CameraHelper kind 2 uses for concurrent-futures' CallbackToFutureAdapter.Completer; hands on to it.
package futures

import androidx.concurrent.futures.CallbackToFutureAdapter

class FutureCompleter(private val completer: CallbackToFutureAdapter.Completer<Any?>) {
    fun complete(value: Any?) {
        completer.set(value)
    }

    fun fail(error: Throwable) {
        completer.setException(error)
    }
}
