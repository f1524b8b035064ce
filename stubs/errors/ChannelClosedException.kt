// Stand-in for kotlinx.coroutines' ClosedSendChannelException as CameraHelper kind 5 names it.
package errors

class ChannelClosedException(message: String) : IllegalStateException(message)
