/*
 * Sends pending crash reports through a Transport at highest priority and tracks a permit count
 * tied to a bounded single-thread queue. The constructor sizes the queue from settings.capacity
 * and records the start time that sendReport compares against. availablePermits raises the count
 * while the queue is full and lowers it otherwise, one step per elapsed refill interval.
 */
package reporting;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import callbacks.ReportCallback;
import delivery.Transport;
import pending.PendingReport;
import reports.CrashlyticsReport;
import settings.ReportSettings;
import store.ReportStore;
import transport.Event;
import transport.Priority;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ReportSender {
    public final Transport transport;
    public final int queueCapacity;
    public final ThreadPoolExecutor executor;
    public final ReportStore reportStore;
    public int currentPermits;
    public final double capacity;
    public final double decayRate;
    public long lastRefillTime;
    public final long startTime;
    public final ArrayBlockingQueue queue;
    public final long refillIntervalMs;

    public ReportSender(Transport transport, ReportSettings settings, ReportStore reportStore) {
        double settingsCapacity = settings.capacity;
        // Settings give seconds, and all interval math below works in milliseconds.
        long intervalMs = settings.refillIntervalSeconds * 1000L;
        this.capacity = settingsCapacity;
        this.decayRate = settings.decayRate;
        this.refillIntervalMs = intervalMs;
        this.transport = transport;
        this.reportStore = reportStore;
        this.startTime = SystemClock.elapsedRealtime();
        // Truncates the capacity, so 4.9 gives 4; a value below 1 makes ArrayBlockingQueue throw
        // IllegalArgumentException.
        int size = (int) this.capacity;
        this.queueCapacity = size;
        this.queue = new ArrayBlockingQueue(size);
        // One worker thread, with further tasks waiting in the bounded queue; core and maximum
        // sizes match, so the keep-alive of 0 has no effect.
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, this.queue);
        this.currentPermits = 0;
        this.lastRefillTime = 0L;
    }

    public final int availablePermits() {
        // The first call starts the clock, so it sees no elapsed intervals.
        if (this.lastRefillTime == 0) {
            this.lastRefillTime = System.currentTimeMillis();
        }
        // Counts whole intervals since the last change, and a refillIntervalMs of 0 throws
        // ArithmeticException. For example, a 60000 ms interval with 150000 ms elapsed gives 2.
        int min = (int)((System.currentTimeMillis() - this.lastRefillTime) / this.refillIntervalMs);
        if (this.queue.size() == this.queueCapacity) {
            // With a full queue, 5 permits and 2 intervals give 7, capped at 100. Otherwise the
            // same inputs give 5 - 2 = 3, floored at 0.
            min = Math.min(100, this.currentPermits + min);
        } else {
            min = Math.max(0, this.currentPermits - min);
        }
        // The timestamp moves only when the count changes, so partial intervals keep accumulating
        // across calls.
        if (this.currentPermits != min) {
            this.currentPermits = min;
            this.lastRefillTime = System.currentTimeMillis();
        }

        return min;
    }

    public final void sendReport(PendingReport report, TaskCompletionSource callback) {
        String message = "Sending report through Google DataTransport: " + report.reportId;
        // Level 3 is Log.DEBUG, so the message is logged only when debug logging is enabled for
        // the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
        CrashlyticsReport crashReport = report.crashReport;
        // True while within two seconds of construction.
        boolean isOneHourAgo = SystemClock.elapsedRealtime() - this.startTime < 2000;
        Priority priority = Priority.HIGHEST;
        Event event = new Event(crashReport, priority, null);
        // Completion is reported through ReportCallback, which receives the timing flag, this
        // sender, the task source to complete and the original report.
        ReportCallback reportCallback = new ReportCallback(isOneHourAgo, this, callback, report);
        transport.send(event, reportCallback);
    }
}
