// Stand-in for camera-view SurfaceViewImplementation.SurfaceRequestCallback (o0.t_2): the pending surface request (V), its listener (X), target size (U), flags (Z, a0) and the view (b0).
package o0;

import android.util.Size;

public final class t_2 {
    public Object V;
    public Object X;
    public Size U;
    public boolean Z;
    public boolean a0;
    public final o0.u_2 b0;

    public t_2(o0.u_2 owner) {
        this.b0 = owner;
    }

    /** Cancels the previous request. */
    public void a() {
        V = null;
    }

    /** Whether the surface already has the requested size. */
    public boolean b() {
        return U != null && b0.e.getHolder().getSurfaceFrame().width() == U.getWidth()
                && b0.e.getHolder().getSurfaceFrame().height() == U.getHeight();
    }
}
