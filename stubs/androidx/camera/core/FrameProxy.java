// Part of the CameraX stand-in (camera-core; not served here), no CameraX class: the ImageProxy that the
// stand-in camera hands out, with its android.media.Image built from the frame's pixels in the asked format.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import android.media.Image;
import androidx.annotation.NonNull;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.function.Consumer;

final class FrameProxy implements ImageProxy {
    private final Bitmap bitmap;
    private final int format;
    private final long timestamp;
    private final Consumer<ImageProxy> onClose;
    private FrameImage image;
    private boolean closed;

    FrameProxy(Bitmap bitmap, int format, long timestamp, Consumer<ImageProxy> onClose) {
        this.bitmap = bitmap;
        this.format = format;
        this.timestamp = timestamp;
        this.onClose = onClose;
    }

    @Override
    public void close() {
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
            if (image != null) {
                image.invalidate();
            }
        }
        onClose.accept(this);
    }

    @Override
    public int getWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return bitmap.getHeight();
    }

    @Override
    public int getFormat() {
        return format;
    }

    @NonNull
    @Override
    public ImageInfo getImageInfo() {
        return new ImageInfo() {
            @Override
            public int getRotationDegrees() {
                // Always 0 in this stub, whereas CameraX reports how far the frame must be turned
                // to appear upright.
                return 0;
            }

            @Override
            public long getTimestamp() {
                return timestamp;
            }
        };
    }

    /**
     * Builds the Image lazily from the bitmap on first call; once the frame is closed, its planes
     * throw IllegalStateException.
     */
    @ExperimentalGetImage
    @Override
    public synchronized Image getImage() {
        if (image == null) {
            image = new FrameImage(planes());
            if (closed) {
                image.invalidate();
            }
        }
        return image;
    }

    @NonNull
    @Override
    public Bitmap toBitmap() {
        return bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    private Image.Plane[] planes() {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (format == ImageFormat.JPEG) {
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
            return new Image.Plane[] {new FramePlane(ByteBuffer.wrap(jpeg.toByteArray()), 0, 0)};
        }
        if (format == PixelFormat.RGBA_8888) {
            ByteBuffer rgba = ByteBuffer.allocate(w * h * 4);
            bitmap.copyPixelsToBuffer(rgba);
            rgba.rewind();
            return new Image.Plane[] {new FramePlane(rgba, w * 4, 4)};
        }
        // YUV_420_888 laid out as most camera devices give it: the full Y plane, then one V,U pair per
        // 2x2 block (NV21), with the U and V planes reading that shared area at a pixel stride of 2.
        int[] argb = new int[w * h];
        bitmap.getPixels(argb, 0, w, 0, 0, w, h);
        int cw = (w + 1) / 2;
        int ch = (h + 1) / 2;
        int ySize = w * h;
        byte[] data = new byte[ySize + 2 * cw * ch];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = argb[y * w + x];
                int r = (c >> 16) & 0xff;
                int g = (c >> 8) & 0xff;
                int b = c & 0xff;
                data[y * w + x] = (byte) clamp((77 * r + 150 * g + 29 * b + 128) >> 8);
                if (x % 2 == 0 && y % 2 == 0) {
                    int at = ySize + 2 * ((y / 2) * cw + x / 2);
                    data[at] = (byte) clamp(((128 * r - 107 * g - 21 * b + 128) >> 8) + 128);
                    data[at + 1] = (byte) clamp(((-43 * r - 85 * g + 128 * b + 128) >> 8) + 128);
                }
            }
        }
        int chromaSize = 2 * cw * ch - 1;
        return new Image.Plane[] {
            new FramePlane(ByteBuffer.wrap(data, 0, ySize).slice(), w, 1),
            new FramePlane(ByteBuffer.wrap(data, ySize + 1, chromaSize).slice(), 2 * cw, 2),
            new FramePlane(ByteBuffer.wrap(data, ySize, chromaSize).slice(), 2 * cw, 2)
        };
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }

    private final class FrameImage extends Image {
        private final Plane[] planes;

        FrameImage(Plane[] planes) {
            this.planes = planes;
            mIsImageValid = true;
        }

        void invalidate() {
            mIsImageValid = false;
        }

        @Override
        public int getFormat() {
            return format;
        }

        @Override
        public int getWidth() {
            return bitmap.getWidth();
        }

        @Override
        public int getHeight() {
            return bitmap.getHeight();
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            throwISEIfImageIsInvalid();
            return planes;
        }

        /** Closing the Image closes the frame, as closing the ImageProxy does. */
        @Override
        public void close() {
            FrameProxy.this.close();
        }
    }

    private static final class FramePlane extends Image.Plane {
        private final ByteBuffer buffer;
        private final int rowStride;
        private final int pixelStride;

        FramePlane(ByteBuffer buffer, int rowStride, int pixelStride) {
            this.buffer = buffer;
            this.rowStride = rowStride;
            this.pixelStride = pixelStride;
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            return pixelStride;
        }

        @Override
        public ByteBuffer getBuffer() {
            return buffer;
        }
    }
}
