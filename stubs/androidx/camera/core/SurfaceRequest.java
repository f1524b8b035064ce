// Stand-in for CameraX androidx.camera.core.SurfaceRequest (camera-core; not served here). The stand-in
// camera has no Surface to fill: the taker of the request gets the frames themselves through
// provideFrameConsumer (in place of provideSurface), the newest only when it falls behind.
package androidx.camera.core;

import android.graphics.Bitmap;
import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class SurfaceRequest {
    private volatile Executor executor;
    private volatile Consumer<Bitmap> consumer;
    private final AtomicReference<Bitmap> pending = new AtomicReference<>();

    SurfaceRequest() {
    }

    public void provideFrameConsumer(@NonNull Executor executor, @NonNull Consumer<Bitmap> consumer) {
        this.executor = executor;
        this.consumer = consumer;
    }

    void deliver(Bitmap frame) {
        Consumer<Bitmap> target = consumer;
        if (target != null && pending.getAndSet(frame) == null) {
            executor.execute(() -> target.accept(pending.getAndSet(null)));
        }
    }
}
