/*
 * Fits the drawable to the view through a matrix and changes that matrix for zoom and pan. Touches
 * go first to a scale detector (pinch) and a gesture detector (double tap through
 * ZoomGestureListener); onTouchEvent then handles one-finger drags. Every change to currentMatrix
 * is followed by fixTranslation, which keeps the picture centred or pinned to the view's edges,
 * and then setImageMatrix. zoom tracks the scale relative to the fitted size and is reset whenever
 * the picture is fitted again.
 */
package timewarp.timewarpscan.facescanner.ui.singleImageView;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import app.singleimage.ZoomGestureListener;
import app.singleimage.ZoomState;
import gestures.FlingRunnable;

/**
 * An image view that fits its picture and zooms it: double tap (ZoomGestureListener, ZoomAnimation),
 * pinch, drag and fling. currentMatrix maps the drawable onto the view; zoom 1 is the fitted size.
 */
public class Zoomable_Imageview extends AppCompatImageView {
    /**
     * Maps drawable coordinates to view coordinates; changing it has no visible effect until
     * setImageMatrix is called.
     */
    public final Matrix currentMatrix = new Matrix();
    public int viewWidth;
    public int viewHeight;
    /**
     * When false, touches go to the plain image view and no zoom or drag happens.
     */
    public boolean zoomEnabled = true;
    public GestureDetector.OnDoubleTapListener doubleTapListener;
    public ZoomState state = ZoomState.NONE;
    public float minScale = 1f;
    public float maxScale = 3f;
    public FlingRunnable fling;
    /**
     * 1 is the fitted size; kept within minScale..maxScale by scaleImage.
     */
    private float zoom = 1f;
    /**
     * The previous touch point, so each move translates by only the distance since the last event.
     */
    private final PointF last = new PointF();
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;

    public Zoomable_Imageview(Context context) {
        this(context, null);
    }

    public Zoomable_Imageview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX scale type is needed for setImageMatrix to take effect.
        setScaleType(ScaleType.MATRIX);
        gestureDetector = new GestureDetector(context, new ZoomGestureListener(this));
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setState(Zoomable_Imageview.this, ZoomState.ZOOM);
                // The factor is relative to the previous scale event (for example 1.05 per step),
                // and the picture scales around the pinch centre.
                scaleImage(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY(), true);
                setImageMatrix(currentMatrix);
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                // Goes to NONE, not DRAG, so a finger still down after the pinch does not pan
                // until a new ACTION_DOWN.
                setState(Zoomable_Imageview.this, ZoomState.NONE);
            }
        });
    }

    public static void setState(Zoomable_Imageview view, ZoomState state) {
        view.state = state;
    }

    public float getCurrentZoom() {
        return zoom;
    }

    /** The zoom a double tap goes to; 0 means maxScale. */
    public float getDoubleTapScale() {
        return 0f;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Each new picture is fitted again, dropping any zoom.
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // A size change refits, so rotation or resizing returns to zoom 1.
        fitImage();
    }

    private void fitImage() {
        Drawable drawable = getDrawable();
        // Sizes are 0 before the first layout, and a drawable with no intrinsic width cannot be
        // mapped, so fitting waits.
        if (drawable == null || viewWidth == 0 || viewHeight == 0 || drawable.getIntrinsicWidth() <= 0) {
            return;
        }
        // CENTER scales uniformly so the whole picture fits and is centred. For example, 2000×1000
        // in a 1000×1000 view scales by 0.5 to 1000×500, with 250 px above and below.
        currentMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, viewWidth, viewHeight), Matrix.ScaleToFit.CENTER);
        zoom = 1f;
        setImageMatrix(currentMatrix);
    }

    /** Scales by deltaScale around (focusX, focusY), kept within minScale..maxScale. */
    public void scaleImage(double deltaScale, float focusX, float focusY, boolean stretch) {
        // The target is clamped and only the ratio is applied. At zoom 2.8 with delta 1.2, 3.36
        // clamps to 3, so the matrix scales by 3/2.8 ≈ 1.071 and stays in step with zoom.
        float target = (float) Math.max(minScale, Math.min(maxScale, zoom * deltaScale));
        float delta = target / zoom;
        zoom = target;
        currentMatrix.postScale(delta, delta, focusX, focusY);
        fixTranslation();
    }

    /** Centres the image where it is smaller than the view, otherwise keeps its edges on the view's. */
    public void fixTranslation() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        // Maps the drawable's bounds into view coordinates to see where its edges are now.
        RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        currentMatrix.mapRect(bounds);
        currentMatrix.postTranslate(correction(bounds.left, bounds.right, viewWidth), correction(bounds.top, bounds.bottom, viewHeight));
    }

    private static float correction(float start, float end, int size) {
        // Fits on this axis: the shift that centres it. Size 1000 with the picture at 100..700
        // gives (1000−600)/2 − 100 = 100, moving it to 200..800.
        if (end - start <= size) {
            return (size - (end - start)) / 2f - start;
        }
        // Larger than the view: a gap at the start is closed by −start, a gap at the end by size −
        // end, otherwise no shift. For example, 50..1550 in 1000 gives −50.
        return start > 0 ? -start : end < size ? size - end : 0f;
    }

    /** The drawable point under the view point (x, y), clipped to the drawable when asked. */
    public PointF toDrawableCoordinates(float x, float y, boolean clip) {
        Matrix inverse = new Matrix();
        // invert leaves inverse as identity if the matrix cannot be inverted, so points would then
        // pass through unchanged.
        currentMatrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        Drawable drawable = getDrawable();
        if (clip && drawable != null) {
            // Clamps each coordinate to 0..intrinsic size, so points outside the picture land on
            // its nearest edge.
            point[0] = Math.max(0, Math.min(point[0], drawable.getIntrinsicWidth()));
            point[1] = Math.max(0, Math.min(point[1], drawable.getIntrinsicHeight()));
        }
        return new PointF(point[0], point[1]);
    }

    /** The view point where the drawable point (x, y) is shown. */
    public PointF toViewCoordinates(float x, float y) {
        float[] point = {x, y};
        currentMatrix.mapPoints(point);
        return new PointF(point[0], point[1]);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // At fitted zoom this returns false, so a parent pager takes horizontal swipes. When
        // zoomed in, it returns true only while the picture extends past that side, so paging
        // starts once an edge is reached.
        if (zoom <= minScale || getDrawable() == null) {
            return false;
        }
        RectF bounds = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        currentMatrix.mapRect(bounds);
        return direction < 0 ? bounds.left < 0 : bounds.right > viewWidth;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomEnabled) {
            return super.onTouchEvent(event);
        }
        // Both detectors see every event before the drag logic, so a pinch can switch the state
        // away from DRAG.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // A new touch stops any fling, records the start point and enters DRAG.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            last.set(event.getX(), event.getY());
            if (fling != null) {
                fling.cancel();
            }
            setState(this, ZoomState.DRAG);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && state == ZoomState.DRAG) {
            currentMatrix.postTranslate(event.getX() - last.x, event.getY() - last.y);
            fixTranslation();
            last.set(event.getX(), event.getY());
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            // Only DRAG is cleared, so other states are left for their own handlers.
            if (state == ZoomState.DRAG) {
                setState(this, ZoomState.NONE);
            }
        }
        setImageMatrix(currentMatrix);
        // Always consumed, so the view keeps getting the rest of the gesture.
        return true;
    }
}
