/*
 * Holds six untyped fields that different entry points fill and cast in different ways, so an
 * instance supports only the methods that match how it was set up. restore makes it a persisted
 * queue of operation strings guarded by the ArrayDeque's monitor, and removeFromQueue then posts
 * work to the executor. The HTTP methods treat call, eventListener and codec as the call, its
 * listener and the stream codec. finishCall, finishRequest and readResponseHeaders record
 * IOExceptions through trackFailure before finishing or rethrowing. updateStreamState instead
 * keeps the last stream state in executor and publishes changes to a LiveData held in
 * eventListener.
 */
package app.core;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import a3.f_2;
import af.g0_2;
import af.k0_2;
import af.l0_2;
import af.s_2;
import app.network.connection.c_2;
import app.network.connection.e_2;
import app.network.connection.i_2;
import app.network.connection.k_2;
import ff.d_2;
import hf.a_2;
import hf.b_2;
import hf.e0_2;
import okio.w_2;
import o0.l_2;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import androidx.lifecycle.MutableLiveData;

public final class Exchange {
    /**
     * When built by restore, this holds the queued operation strings and also serves as their
     * lock.
     */
    public Object queue;
    /**
     * createRequestBody sets this field, and removeFromQueue reads it, posting work only while it
     * is false.
     */
    public boolean isDuplex;
    public Object call;
    public Object eventListener;
    public Object codec;
    public Object executor;

    /**
     * Builds an instance backed by {@code queue}; here the fields hold the preferences, the queue
     * name, the item separator and the executor.
     */
    public static Exchange restore(SharedPreferences queue, Executor executor) {
        Exchange result = new Exchange();
        result.queue = new ArrayDeque();
        result.isDuplex = false;
        result.call = queue;
        result.eventListener = "topic_operation_queue";
        result.codec = ",";
        result.executor = executor;
        // The queue is cleared and refilled under its own monitor, the same lock that
        // removeFromQueue takes.
        synchronized (((ArrayDeque) result.queue)) {
            ((ArrayDeque) result.queue).clear();
            String queueString =
                    queue.getString("topic_operation_queue", "");
            // A stored string is parsed only if it contains the separator, so a lone entry such as
            // "a" with no comma leaves the queue empty.
            if (!TextUtils.isEmpty(queueString) && queueString.contains((String) result.codec)) {
                // A limit of -1 keeps trailing empty pieces, which the loop then drops: "a,b,"
                // splits into "a", "b" and "", and only a then b are queued.
                String[] queueSplit = queueString.split((String) result.codec, -1);
                if (queueSplit.length == 0) {
                    Log.e("FirebaseMessaging",
                            "Corrupted queue. Please check the queue contents and item separator provided");
                }
                for (String topicOp : queueSplit) {
                    if (!TextUtils.isEmpty(topicOp)) {
                        ((ArrayDeque) result.queue).add(topicOp);
                    }
                }
            }
        }
        return result;
    }

    public final IOException finishCall(boolean requestDone, boolean responseDone, IOException e) {
        // The failure is recorded on the connection before the call's h is told that this exchange
        // finished.
        if (e != null) {
            trackFailure(e);
        }

        if (responseDone) {
            if (e != null) {
                ((s_2) eventListener).getClass();
                qd.i_2.l((i_2) call, "call");
            } else {
                ((s_2) eventListener).getClass();
                qd.i_2.l((i_2) call, "call");
            }
        }

        if (requestDone) {
            ((s_2) eventListener).getClass();
            if (e != null) {
                qd.i_2.l((i_2) call, "call");
            } else {
                qd.i_2.l((i_2) call, "call");
            }
        }
        // Returns whatever the call's h produces for this exchange, the two done flags and e.
        return ((i_2) call).h(this, responseDone, requestDone, e);
    }

    public final c_2 createRequestBody(g0_2 request, boolean duplex) {
        this.isDuplex = duplex;
        k0_2 requestBody = request.d;
        qd.i_2.h(requestBody);
        long contentLength = requestBody.contentLength();
        ((s_2) eventListener).getClass();
        qd.i_2.l((i_2) call, "call");
        // The codec creates the raw sink from the request and its declared content length, and c_2
        // wraps that sink together with this exchange.
        w_2 rawRequestBody = ((d_2) codec).f(request, contentLength);
        return new c_2(this, rawRequestBody, contentLength);
    }

    public final void finishRequest() {
        try {
            ((d_2) codec).e();
        } catch (Exception e) {
            // Only IOExceptions are recorded as failures. Every exception, tracked or not, is
            // rethrown unchanged through sneakyThrow.
            if (e instanceof IOException) {
                ((s_2) eventListener).getClass();
                qd.i_2.l((i_2) call, "call");
                trackFailure((IOException) e);
            }
            throw sneakyThrow(e);
        }
    }

    public final l0_2 readResponseHeaders(boolean expectContinue) {
        try {
            l0_2 result = ((d_2) codec).b(expectContinue);
            // A non-null response builder is linked back to this exchange through m; a null result
            // is returned as is.
            if (result != null) {
                result.m = this;
            }
            return result;
        } catch (Exception e) {
            if (e instanceof IOException) {
                ((s_2) eventListener).getClass();
                qd.i_2.l((i_2) call, "call");
                trackFailure((IOException) e);
            }
            throw sneakyThrow(e);
        }
    }

    /**
     * Removes {@code operation} from the queue; when it was present and {@code isDuplex} is unset,
     * posts a task to the executor.
     *
     * @param operation the queue item to remove
     * @return true if removed, else false
     */
    public final boolean removeFromQueue(String operation) {
        // The removal and the decision to post both happen under the queue's monitor. The f_2 task
        // with code 13 is posted only when something was actually removed.
        synchronized (((ArrayDeque) queue)) {
            boolean removed = ((ArrayDeque) queue).remove(operation);
            if (removed && !isDuplex) {
                ((Executor) executor).execute(new f_2(this, 13));
            }
            return removed;
        }
    }

    public final void callStart() {
        ((s_2) eventListener).getClass();
        qd.i_2.l((i_2) call, "call");
    }

    /**
     * Reports e to executor through c, then updates counters on the codec's connection while
     * holding that connection's monitor.
     */
    public final void trackFailure(IOException e) {
        ((e_2) executor).c(e);
        k_2 connection = ((d_2) codec).c();
        i_2 call = (i_2) this.call;
        synchronized (connection) {
            qd.i_2.l(call, "call");
            if (e instanceof e0_2) {
                // A refused stream first only increments n. From the second refusal on, j is set
                // and l is incremented: the first leaves n at 1 and nothing else changed, and the
                // second makes n 2 and marks. Other e0_2 codes mark at once, except CANCEL while
                // call.j0 is set.
                if (((e0_2) e).U == b_2.REFUSED_STREAM) {
                    ++connection.n;
                    if (connection.n > 1) {
                        connection.j = true;
                        ++connection.l;
                    }
                } else if (((e0_2) e).U != b_2.CANCEL || !call.j0) {
                    connection.j = true;
                    ++connection.l;
                }
            } else if (connection.g == null || e instanceof a_2) {
                connection.j = true;
                // For other exceptions, reached when the connection's g is null or e is an a_2, j
                // is always set, but k_2.d and the l increment happen only while m is 0.
                if (connection.m == 0) {
                    k_2.d(call.U, connection.b, e);
                    ++connection.l;
                }
            }
        }
    }

    public final void updateStreamState(l_2 state) {
        synchronized (this) {
            // The comparison and assignment share one lock, so a repeated equal state returns
            // without logging or publishing.
            if (((l_2) executor).equals(state)) {
                return;
            }
            executor = state;
        }
        // Logging and publishing happen after the lock is released, handing the state to the
        // LiveData through k.
        androidx.camera.extensions.internal.sessionprocessor.d_2.p("StreamStateObserver",
                "Update Preview stream state to " + state);
        MutableLiveData streamStateLiveData =
                (MutableLiveData) eventListener;
        streamStateLiveData.k(state);
    }

    /** Rethrows {@code thrown} unchanged without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
