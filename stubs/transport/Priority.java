// Stand-in for DataTransport's Priority (transport-api is not served); reporting/ReportSender (a copy of
// Crashlytics' ReportQueue) sends its events at HIGHEST.
package transport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
