// Stand-in for CameraX androidx.camera.core.ImageAnalysis (camera-core; not served here): hands camera frames,
// scaled (centre-cropped) to the target resolution, to an Analyzer on its executor, one open frame at a time.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import android.util.Size;
import androidx.annotation.NonNull;
import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    /** Frames that come while the analyzer still holds one are dropped. */
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    /** The camera waits until the analyzer closes its frame. */
    public static final int STRATEGY_BLOCK_PRODUCER = 1;
    public static final int OUTPUT_IMAGE_FORMAT_YUV_420_888 = 1;
    public static final int OUTPUT_IMAGE_FORMAT_RGBA_8888 = 2;

    public interface Analyzer {
        /** Must close the image to get the next one. */
        void analyze(@NonNull ImageProxy image);
    }

    private final Size resolution;
    private final int strategy;
    private final int format;
    private final Object lock = new Object();
    private Executor executor;
    private Analyzer analyzer;
    private ImageProxy openImage;

    ImageAnalysis(Size resolution, int strategy, int format) {
        this.resolution = resolution;
        this.strategy = strategy;
        this.format = format == OUTPUT_IMAGE_FORMAT_RGBA_8888 ? PixelFormat.RGBA_8888 : ImageFormat.YUV_420_888;
    }

    public void setAnalyzer(@NonNull Executor executor, @NonNull Analyzer analyzer) {
        synchronized (lock) {
            this.executor = executor;
            this.analyzer = analyzer;
        }
    }

    public void clearAnalyzer() {
        synchronized (lock) {
            executor = null;
            analyzer = null;
            lock.notifyAll();
        }
    }

    @Override
    void onFrame(Bitmap frame, long timestamp) {
        Executor target;
        Analyzer receiver;
        ImageProxy image;
        synchronized (lock) {
            try {
                // Block-producer waits here for the single open frame to close, where CameraX
                // queues up to a set image depth, six by default.
                while (openImage != null && analyzer != null && strategy == STRATEGY_BLOCK_PRODUCER) {
                    lock.wait();
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            // Under keep-only-latest a frame arriving while one is open is dropped outright;
            // CameraX keeps the newest and delivers it after the close.
            if (openImage != null || analyzer == null) {
                return;
            }
            target = executor;
            receiver = analyzer;
            Bitmap scaled = SimulatedCamera.scaleToFill(frame, resolution.getWidth(), resolution.getHeight());
            image = new FrameProxy(scaled, format, timestamp, this::closed);
            openImage = image;
        }
        target.execute(() -> receiver.analyze(image));
    }

    private void closed(ImageProxy image) {
        synchronized (lock) {
            if (openImage == image) {
                openImage = null;
                lock.notifyAll();
            }
        }
    }

    public static final class Builder {
        private Size resolution = new Size(SimulatedCamera.WIDTH, SimulatedCamera.HEIGHT);
        private int strategy = STRATEGY_KEEP_ONLY_LATEST;
        private int format = OUTPUT_IMAGE_FORMAT_YUV_420_888;

        /** Width and height of the frames handed over (the stand-in's frames are upright). */
        @NonNull
        public Builder setTargetResolution(@NonNull Size resolution) {
            // This stub crops frames to exactly this size; CameraX picks a supported size near it.
            this.resolution = resolution;
            return this;
        }

        @NonNull
        public Builder setBackpressureStrategy(int strategy) {
            this.strategy = strategy;
            return this;
        }

        @NonNull
        public Builder setOutputImageFormat(int format) {
            this.format = format;
            return this;
        }

        @NonNull
        public ImageAnalysis build() {
            return new ImageAnalysis(resolution, strategy, format);
        }
    }
}
