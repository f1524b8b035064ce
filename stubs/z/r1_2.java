// Stand-in for CameraX SurfaceRequest (z.r1_2): its resolution (b), c() marks it served, g completes it.
package z;

import android.util.Size;

public final class r1_2 {
    public final Size b;
    public final Completer g = new Completer();
    public boolean served;

    public r1_2(Size resolution) {
        this.b = resolution;
    }

    public void c() {
        served = true;
    }

    public static final class Completer {
        public Object value;

        public void a(Object result) {
            value = result;
        }
    }
}
