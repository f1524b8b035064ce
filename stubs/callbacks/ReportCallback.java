// Stand-in for Crashlytics' ReportQueue schedule callback (Crashlytics is not served): completes the send task with
// the report once DataTransport has scheduled it, or with the error.
package callbacks;

import com.google.android.gms.tasks.TaskCompletionSource;

import pending.PendingReport;
import reporting.ReportSender;

public final class ReportCallback {
    public final boolean flushOnSuccess;
    public final ReportSender sender;
    public final TaskCompletionSource callback;
    public final PendingReport report;

    public ReportCallback(boolean flushOnSuccess, ReportSender sender, TaskCompletionSource callback, PendingReport report) {
        this.flushOnSuccess = flushOnSuccess;
        this.sender = sender;
        this.callback = callback;
        this.report = report;
    }

    public void onSchedule(Exception error) {
        if (error != null) {
            callback.trySetException(error);
            return;
        }
        callback.trySetResult(report);
    }
}
