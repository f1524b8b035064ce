// Stand-in for Crashlytics' CrashlyticsReportWithSessionId (Crashlytics is not served): a report and its id.
package pending;

import reports.CrashlyticsReport;

public final class PendingReport {
    public final CrashlyticsReport crashReport;
    public final String reportId;

    public PendingReport(CrashlyticsReport crashReport, String reportId) {
        this.crashReport = crashReport;
        this.reportId = reportId;
    }
}
