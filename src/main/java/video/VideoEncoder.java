package video;

import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.util.Log;

import java.io.File;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;

import app.callbacks2.CallbackDispatcher;

/**
 * H.264 encoder of Bitmap frames into an MP4: frames are queued by {@link #encode} and turned into
 * samples by the encoder thread (the loop in CallbackDispatcher.run), which a MediaMuxer writes.
 */
public final class VideoEncoder {
    public static final String TAG = "VideoEncoder";

    public interface Listener {
        void onEncodingFinished();
    }

    public final Listener listener;
    public final Queue<Bitmap> frameQueue = new ConcurrentLinkedQueue<>();
    public final Object lock = new Object();
    public CountDownLatch frameLatch = new CountDownLatch(1);
    public volatile boolean isFinishing;
    public volatile boolean isCancelled;
    public File outputFile;
    public MediaCodec mediaCodec;
    public MediaMuxer mediaMuxer;
    public int frameIndex;
    public int trackIndex;
    private Thread thread;

    public VideoEncoder(Listener listener) {
        this.listener = listener;
    }

    /** Opens codec and muxer for width x height frames and starts the encoder thread. */
    public void start(File file, int width, int height, int bitRate, int frameRate, int keyFrameInterval) throws Exception {
        outputFile = file;
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, keyFrameInterval);
        mediaCodec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
        mediaCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        mediaCodec.start();
        mediaMuxer = new MediaMuxer(file.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        thread = new Thread(new CallbackDispatcher(this, 0), TAG);
        thread.start();
    }

    public void encode(Bitmap bitmap) {
        frameQueue.add(bitmap);
        wake();
    }

    /** Lets the thread finish the queued frames and close the file; waits for it at most timeoutMs. */
    public void finish(long timeoutMs) {
        isFinishing = true;
        wake();
        if (thread != null) {
            try {
                thread.join(timeoutMs);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private void wake() {
        synchronized (lock) {
            frameLatch.countDown();
        }
    }

    /** A failed run: the partial file is dropped. */
    public void handleError() {
        isCancelled = true;
        Log.e(TAG, "Encoding failed");
        if (outputFile != null) {
            outputFile.delete();
        }
    }

    /** Stops and frees codec and muxer; a muxer that never started only throws on stop, which is logged. */
    public void release() {
        try {
            if (mediaCodec != null) {
                mediaCodec.stop();
                mediaCodec.release();
            }
        } catch (Exception e) {
            Log.e(TAG, "codec release: " + e);
        }
        try {
            if (mediaMuxer != null) {
                mediaMuxer.stop();
            }
        } catch (Exception e) {
            Log.e(TAG, "muxer stop: " + e);
        }
        if (mediaMuxer != null) {
            mediaMuxer.release();
        }
        mediaCodec = null;
        mediaMuxer = null;
    }

    /** The bitmap as YUV420 semi-planar (NV12): a Y plane, then interleaved U and V at half resolution. */
    public static byte[] bitmapToBytes(int width, int height, Bitmap bitmap) {
        int[] argb = new int[width * height];
        bitmap.getPixels(argb, 0, width, 0, 0, width, height);
        byte[] yuv = new byte[width * height * 3 / 2];
        int uv = width * height;
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int c = argb[row * width + col];
                int r = (c >> 16) & 0xFF, g = (c >> 8) & 0xFF, b = c & 0xFF;
                yuv[row * width + col] = (byte) clamp(((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                if (row % 2 == 0 && col % 2 == 0) {
                    yuv[uv++] = (byte) clamp(((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                    yuv[uv++] = (byte) clamp(((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                }
            }
        }
        return yuv;
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }
}
