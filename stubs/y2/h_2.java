// Stand-in for media3 DrmSessionEventListener (y2.h_2): u = onDrmSessionManagerError.
package y2;

public interface h_2 {
    void u(Object windowIndex, Object periodId, Exception error);
}
