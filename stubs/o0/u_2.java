// Stand-in for camera-view SurfaceViewImplementation (o0.u_2): the SurfaceView (e) and its request callback (f).
package o0;

import android.view.SurfaceView;

public final class u_2 {
    public final SurfaceView e;
    public final t_2 f;

    public u_2(SurfaceView view) {
        this.e = view;
        this.f = new t_2(this);
    }
}
