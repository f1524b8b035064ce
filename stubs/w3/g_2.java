// Stand-in for a media3 releasable (w3.g_2).
package w3;

public interface g_2 {
    void release();
}
