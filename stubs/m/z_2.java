// Stand-in for R8's merged holder m.z_2 (CameraX LiveData source V; media3 listener W) used by DispatchRunnable 3 and 13-15.
package m;

public final class z_2 {
    public final Object V;
    public final Object W;

    public z_2(Object liveData, Object listener) {
        this.V = liveData;
        this.W = listener;
    }
}
