// Stand-in for a one-long holder under a minified name. App.onCreate uses it as the Remote Config
// settings builder (a = minimum fetch interval in seconds); the media3 copy in app/core/ColorHolder
// uses the same shape as its sample-number holder.
package j3;

public final class u_2 {
    public long a;
}
