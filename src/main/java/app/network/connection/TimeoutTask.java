/*
 * Adapts okio's AsyncTimeout to three kinds of target, fixed by the constructor used: a RealCall
 * (kind 0), an HTTP/2 stream (kind 1) or a Socket (kind 2). When the watchdog fires, timedOut
 * cancels the call, cancels the stream and may send a ping on its connection, or closes the
 * socket. Kinds 1 and 2 report timeouts as a SocketTimeoutException with the message "timeout",
 * while kind 0 uses the base class exception. throwIfTimedOut ends a timed section with exit(), so
 * it belongs after a matching enter().
 */
package app.network.connection;

import concurrent.ConnectionTask;

import http2.ErrorCode;
import http2.Http2Connection;
import http2.Http2Stream;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

import okio.AsyncTimeout;
import okio.Okio__JvmOkioKt;

import util.FragmentUtils;
import lang.Intrinsics;

public final class TimeoutTask extends AsyncTimeout {

    public final int kind;
    public final Object target;

    public TimeoutTask(RealCall call) {
        this.kind = 0;
        this.target = call;
    }

    @Override
    public final InterruptedIOException newTimeoutException(IOException iOException) {
        switch (this.kind) {
            case 1:
                SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
                // initCause runs only for a non-null cause, so a timeout with no underlying error
                // carries no cause.
                if (iOException != null) {
                    socketTimeoutException.initCause(iOException);
                }
                return socketTimeoutException;
            case 2:
                SocketTimeoutException socketTimeoutException2 = new SocketTimeoutException("timeout");
                if (iOException != null) {
                    socketTimeoutException2.initCause(iOException);
                }
                return socketTimeoutException2;
            default:
                return super.newTimeoutException(iOException);
        }
    }

    @Override
    public final void timedOut() {
        switch (this.kind) {
            case 0:
                ((RealCall) this.target).cancel();
                return;
            case 1:
                ((Http2Stream) this.target).closeLater(ErrorCode.CANCEL);
                Http2Connection http2Connection = ((Http2Stream) this.target).connection;
                // The connection's lock guards both counters, so a concurrent timeout sees the
                // updated count and does not send a second ping.
                synchronized (http2Connection) {
                    long pongsReceived = http2Connection.degradedPongsReceived;
                    long pingsSent = http2Connection.degradedPingsSent;
                    // A degraded pong is still awaited.
                    if (pongsReceived < pingsSent) {
                        return;
                    }
                    http2Connection.degradedPingsSent = pingsSent + 1;
                    // The pong deadline is one second ahead, 1,000,000,000 nanoseconds.
                    http2Connection.degradedPongDeadlineNs = System.nanoTime() + 1000000000;
                }
                // The ping is queued on the connection's writer queue with no delay, after the
                // lock is released, rather than written from this watchdog thread.
                http2Connection.writerQueue.schedule(new ConnectionTask(1, http2Connection, Intrinsics.concatReversed(" ping", http2Connection.connectionName)), 0L);
                return;
            default:
                try {
                    ((Socket) this.target).close();
                    return;
                } catch (Exception e2) {
                    // Close failures are logged at WARNING and not rethrown.
                    Okio__JvmOkioKt.logger.log(Level.WARNING, Intrinsics.concatReversed((Socket) this.target, "Failed to close timed out socket "), e2);
                    return;
                } catch (AssertionError e3) {
                    // Other assertion errors are rethrown; only those the helper recognises are
                    // logged like ordinary failures.
                    if (!FragmentUtils.isAndroidGetsocknameError(e3)) {
                        throw e3;
                    }
                    Okio__JvmOkioKt.logger.log(Level.WARNING, Intrinsics.concatReversed((Socket) this.target, "Failed to close timed out socket "), e3);
                    return;
                }
        }
    }

    public final void throwIfTimedOut() {
        if (exit()) {
            // exit() returns true when the timeout fired; the exception here gets no cause.
            throw sneakyThrow(newTimeoutException(null));
        }
    }

    public TimeoutTask(Http2Stream http2Stream) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(http2Stream, "this$0");
        this.target = http2Stream;
    }

    public TimeoutTask(Socket socket) {
        this.kind = 2;
        this.target = socket;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast checks nothing at runtime, and the RuntimeException return
        // type only lets callers write "throw sneakyThrow(...)"; the method itself never returns.
        throw (T) thrown;
    }
}
