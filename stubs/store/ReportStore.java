// Stand-in for Crashlytics' OnDemandCounter (Crashlytics is not served); ReportSender only keeps it.
package store;

public final class ReportStore {
}
