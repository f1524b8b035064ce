// Stand-in for Crashlytics' on-demand upload settings (Crashlytics is not served): the rate, backoff base and step
// that ReportSender (a copy of ReportQueue) reads.
package settings;

public final class ReportSettings {
    public final double capacity;
    public final double decayRate;
    public final long refillIntervalSeconds;

    public ReportSettings(double capacity, double decayRate, long refillIntervalSeconds) {
        this.capacity = capacity;
        this.decayRate = decayRate;
        this.refillIntervalSeconds = refillIntervalSeconds;
    }
}
