// Stand-in for DataStore's SimpleActor internals (datastore-core; internal there), as CameraHelper kind 5 names
// them: messages offered to a channel are handed to the consumer one at a time by a single send loop; when the
// scope's job completes, the channel is closed and the messages left in it are handed to the undelivered callback.
package actor

import camera.CameraHelper
import channels.MessageChannel
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation

/** A message for the actor. */
open class Message

/** Called once when the actor's scope completes, with the cause (null when normal). */
fun interface CompletionCallback {
    fun invoke(cause: Throwable?)
}

/** Handles one message; suspends while it works. */
fun interface MessageConsumer {
    suspend fun consume(message: Message)
}

/** Gets each message still queued when the actor closes, with the close cause. */
class UndeliveredCallback private constructor() {
    fun invoke(message: Message, cause: Throwable?) {
    }

    companion object {
        @JvmField
        val INSTANCE = UndeliveredCallback()
    }
}

/** The job-completion handler: tells the callback, closes the channel and drains what is left. */
class CloseHandler(
    private val completion: CompletionCallback,
    private val actor: CameraHelper,
    private val undelivered: UndeliveredCallback,
    private val kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        completion.invoke(cause)
        val channel = actor.tertiary as MessageChannel
        channel.close(cause)
        while (true) {
            val message = channel.poll() ?: break
            undelivered.invoke(message, cause)
        }
    }
}

/** The send loop: consumes messages until the counter of pending messages drops to zero. */
class SendLoop(private val actor: CameraHelper, private val completion: Continuation<Any?>?) : suspend () -> Unit {
    override suspend fun invoke() {
        val channel = actor.tertiary as MessageChannel
        val pending = actor.quaternary as AtomicInteger
        val consumer = actor.secondary as MessageConsumer
        do {
            consumer.consume(channel.receive())
        } while (pending.decrementAndGet() != 0)
    }
}
