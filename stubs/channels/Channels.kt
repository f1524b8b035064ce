// Stand-in for the kotlinx.coroutines channel results as DataStore's SimpleActor copy (CameraHelper kind 5) names
// them; MessageChannel hands on to a real Channel.
package channels

import actor.Message
import kotlinx.coroutines.channels.Channel

/** Result of offering to a closed channel. */
class ClosedResult(@JvmField val cause: Throwable?)

/** Result of offering to a full channel. */
object FailedResult

/** A message channel over kotlinx.coroutines' Channel. */
class MessageChannel(capacity: Int) {
    private val channel = Channel<Message>(capacity)

    /** Unit when queued, else ClosedResult or FailedResult. */
    fun offer(message: Message): Any {
        val result = channel.trySend(message)
        return when {
            result.isSuccess -> Unit
            result.isClosed -> ClosedResult(result.exceptionOrNull())
            else -> FailedResult
        }
    }

    suspend fun receive(): Message = channel.receive()

    fun poll(): Message? = channel.tryReceive().getOrNull()

    fun close(cause: Throwable?) {
        channel.close(cause)
    }
}
