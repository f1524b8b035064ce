// Stand-in for CameraX androidx.camera.view.PreviewView (camera-view; not served here): shows the frames of a
// bound Preview scaled to fill the view and centred. Like the real view it holds a TextureView (COMPATIBLE)
// or a SurfaceView (PERFORMANCE) as its first child; the TextureView's getBitmap gives what is shown.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.Preview;
import androidx.camera.core.SimulatedCamera;
import androidx.core.content.ContextCompat;

public class PreviewView extends FrameLayout {

    public enum ImplementationMode { PERFORMANCE, COMPATIBLE }

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private ImplementationMode implementationMode = ImplementationMode.PERFORMANCE;
    private Bitmap frame;

    private final Preview.SurfaceProvider surfaceProvider = request -> {
        View surface = implementationMode == ImplementationMode.COMPATIBLE
                ? new FrameTextureView(getContext()) : new SurfaceView(getContext());
        removeAllViews();
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        request.provideFrameConsumer(ContextCompat.getMainExecutor(getContext()), this::show);
    };

    public PreviewView(@NonNull Context context) {
        super(context);
    }

    public PreviewView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Takes effect with the next Preview.setSurfaceProvider. */
    public void setImplementationMode(@NonNull ImplementationMode implementationMode) {
        this.implementationMode = implementationMode;
    }

    @NonNull
    public ImplementationMode getImplementationMode() {
        return implementationMode;
    }

    @NonNull
    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    /** What the view shows, at its size; null before the first frame. */
    @Nullable
    public Bitmap getBitmap() {
        return shown(getWidth(), getHeight());
    }

    private void show(Bitmap newFrame) {
        frame = newFrame;
        invalidate();
    }

    /** The shown picture scaled to width x height, or null. */
    private Bitmap shown(int width, int height) {
        Bitmap current = frame;
        if (current == null || width <= 0 || height <= 0) {
            return null;
        }
        int viewWidth = getWidth() > 0 ? getWidth() : width;
        int viewHeight = getHeight() > 0 ? getHeight() : height;
        Bitmap view = SimulatedCamera.scaleToFill(current, viewWidth, viewHeight);
        Bitmap out = view.getWidth() == width && view.getHeight() == height ? view : Bitmap.createScaledBitmap(view, width, height, true);
        return out.isMutable() ? out : out.copy(Bitmap.Config.ARGB_8888, true);
    }

    @Override
    protected void dispatchDraw(@NonNull Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn over the surface child, which shows nothing without a real camera.
        Bitmap current = frame;
        if (current != null && getWidth() > 0 && getHeight() > 0) {
            canvas.drawBitmap(SimulatedCamera.scaleToFill(current, getWidth(), getHeight()), 0, 0, paint);
        }
    }

    private final class FrameTextureView extends TextureView {
        FrameTextureView(Context context) {
            super(context);
        }

        @Override
        public boolean isAvailable() {
            return frame != null;
        }

        @Override
        public Bitmap getBitmap() {
            return shown(getWidth(), getHeight());
        }

        @Override
        public Bitmap getBitmap(int width, int height) {
            return shown(width, height);
        }

        @Override
        public Bitmap getBitmap(@NonNull Bitmap bitmap) {
            Bitmap current = frame;
            if (current != null) {
                new Canvas(bitmap).drawBitmap(shown(bitmap.getWidth(), bitmap.getHeight()), 0, 0, paint);
            }
            return bitmap;
        }
    }
}
