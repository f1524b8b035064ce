// Stand-in for kotlinx.coroutines' Channel(capacity, onBufferOverflow) factory as CameraHelper kind 5 names it.
package queues

import channels.MessageChannel

object ChannelFactory {
    @JvmStatic
    fun create(capacity: Int, onUndeliveredElement: Any?, flags: Int): MessageChannel = MessageChannel(capacity)
}
