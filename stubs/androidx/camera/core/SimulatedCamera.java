// Part of the CameraX stand-in (camera-core / camera-camera2; not served here), no CameraX class: the camera
// device. While open and bound to use cases it makes about 20 frames a second on its own thread: the pictures
// (jpg, jpeg, png) in the folder named by the system property "camera.frames", one a frame in name order and
// cycled, or, when the property is unset or the folder has none, a moving gradient (480x640; blue/amber for the
// back lens, green/magenta for the front). Each use case gets every frame. It is also the bound Camera: only
// the back lens has a flash unit, and the torch state is kept until the camera closes.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Looper;
import android.util.Log;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class SimulatedCamera implements Camera, CameraControl, CameraInfo {
    static final int WIDTH = 480;
    static final int HEIGHT = 640;
    private static final long FRAME_MILLIS = 50;

    private final int lensFacing;
    private final List<UseCase> useCases = new CopyOnWriteArrayList<>();
    private final MutableLiveData<Integer> torchState = new MutableLiveData<>(TorchState.OFF);
    private ScheduledExecutorService frameThread;
    private volatile Bitmap currentFrame;
    private long frameIndex;

    public SimulatedCamera(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    public int getLensFacing() {
        return lensFacing;
    }

    /** Binds a use case (main thread); one bound to another camera must be unbound first. */
    public void attach(@NonNull UseCase useCase) {
        if (useCase.camera != null && useCase.camera != this) {
            throw new IllegalStateException("Use case is already bound to another camera");
        }
        if (!useCases.contains(useCase)) {
            useCases.add(useCase);
            useCase.camera = this;
            useCase.onAttached();
        }
    }

    /** Unbinds a use case; the camera closes once it has none. */
    public void detach(@NonNull UseCase useCase) {
        if (useCases.remove(useCase)) {
            useCase.camera = null;
        }
        if (useCases.isEmpty()) {
            close();
        }
    }

    public void detachAll() {
        for (UseCase useCase : useCases) {
            detach(useCase);
        }
    }

    public boolean hasUseCases() {
        return !useCases.isEmpty();
    }

    public synchronized void open() {
        if (frameThread == null) {
            frameThread = Executors.newSingleThreadScheduledExecutor(task -> {
                Thread thread = new Thread(task, "camera-frames");
                thread.setDaemon(true);
                return thread;
            });
            frameThread.scheduleAtFixedRate(this::nextFrame, 0, FRAME_MILLIS, TimeUnit.MILLISECONDS);
        }
    }

    public synchronized void close() {
        if (frameThread != null) {
            frameThread.shutdownNow();
            frameThread = null;
        }
        currentFrame = null;
        setTorch(false);
    }

    /** The last frame made while open, or null. */
    Bitmap currentFrame() {
        return currentFrame;
    }

    private void nextFrame() {
        try {
            Bitmap frame = makeFrame(frameIndex++);
            if (Thread.currentThread().isInterrupted()) {
                return; // closed meanwhile
            }
            currentFrame = frame;
            long timestamp = System.nanoTime();
            for (UseCase useCase : useCases) {
                useCase.onFrame(frame, timestamp);
            }
        } catch (RuntimeException e) {
            // A throw would end the schedule for good.
            Log.w("SimulatedCamera", "frame failed", e);
        }
    }

    private Bitmap makeFrame(long index) {
        String folder = System.getProperty("camera.frames");
        File[] pictures = folder == null ? null : new File(folder).listFiles(
                (dir, name) -> name.toLowerCase(Locale.ROOT).matches(".*\\.(jpe?g|png)"));
        if (pictures != null && pictures.length > 0) {
            Arrays.sort(pictures);
            try {
                // Read as bytes: decodeFile fails under Robolectric unless java.io is opened to it.
                byte[] bytes = Files.readAllBytes(pictures[(int) (index % pictures.length)].toPath());
                Bitmap picture = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (picture != null) {
                    return picture;
                }
            } catch (IOException e) {
                Log.w("SimulatedCamera", "unreadable picture", e);
            }
        }
        boolean back = lensFacing == CameraSelector.LENS_FACING_BACK;
        int edge = back ? 0xFF1565C0 : 0xFF2E7D32;
        int middle = back ? 0xFFFFB300 : 0xFFD81B60;
        float offset = (index * 12) % (2 * HEIGHT);
        Paint paint = new Paint();
        paint.setShader(new LinearGradient(0, offset, WIDTH, offset + HEIGHT,
                new int[] {edge, middle, edge}, null, Shader.TileMode.REPEAT));
        Bitmap frame = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        new Canvas(frame).drawPaint(paint);
        return frame;
    }

    /** A new mutable width x height bitmap of the source, scaled to fill it and centred. */
    @NonNull
    public static Bitmap scaleToFill(@NonNull Bitmap source, int width, int height) {
        // Scaled and cropped without a scaling Canvas draw, which draws nothing on the Robolectric host.
        float scale = Math.max((float) width / source.getWidth(), (float) height / source.getHeight());
        int scaledWidth = Math.max(width, Math.round(source.getWidth() * scale));
        int scaledHeight = Math.max(height, Math.round(source.getHeight() * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(source, scaledWidth, scaledHeight, true);
        Bitmap out = Bitmap.createBitmap(scaled, (scaledWidth - width) / 2, (scaledHeight - height) / 2, width, height);
        return out.isMutable() ? out : out.copy(Bitmap.Config.ARGB_8888, true);
    }

    @NonNull
    @Override
    public CameraControl getCameraControl() {
        return this;
    }

    @NonNull
    @Override
    public CameraInfo getCameraInfo() {
        return this;
    }

    @Override
    public boolean hasFlashUnit() {
        return lensFacing == CameraSelector.LENS_FACING_BACK;
    }

    @NonNull
    @Override
    public LiveData<Integer> getTorchState() {
        return torchState;
    }

    @NonNull
    @Override
    public ListenableFuture<Void> enableTorch(boolean torch) {
        if (!hasFlashUnit()) {
            return Futures.immediateFailedFuture(new IllegalStateException("No flash unit"));
        }
        setTorch(torch);
        return Futures.immediateFuture(null);
    }

    private void setTorch(boolean on) {
        Integer state = on ? TorchState.ON : TorchState.OFF;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            torchState.setValue(state);
        } else {
            torchState.postValue(state);
        }
    }
}
