// Stand-in for Crashlytics' CrashlyticsReport model (Crashlytics is not served); ReportSender only passes it on.
package reports;

public final class CrashlyticsReport {
}
