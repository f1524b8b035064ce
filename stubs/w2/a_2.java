// Stand-in for media3 AnalyticsListener (w2.a_2).
package w2;

public interface a_2 {
}
