// Stand-in for a media3 renderer callback (h3.e0_2): n is the event it reports.
package h3;

public interface e0_2 {
    void n();
}
