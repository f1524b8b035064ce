/*
 * Animates a zoom to a target scale over 500 ms, one frame per run call. It also slides the tapped
 * point toward the view center so the zoom ends centered on it. The constructor records the start
 * zoom, the focus point in drawable coordinates and its start and end positions on screen. run
 * then reposts itself through postOnAnimation until progress reaches 1.
 */
package app.singleimage;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.animation.AccelerateDecelerateInterpolator;

import timewarp.timewarpscan.facescanner.ui.singleImageView.Zoomable_Imageview;

public final class ZoomAnimation implements Runnable {
    public final float startZoom;
    public final AccelerateDecelerateInterpolator interpolator;
    public final float focusX;
    public final long startTime;
    public final float targetZoom;
    public final PointF endPoint;
    public final boolean animate;
    public final PointF startPoint;
    public final float focusY;
    public final Zoomable_Imageview view;

    /**
     * Sets the view's state to ANIMATE_ZOOM at once, which blocks further double-tap zooms until
     * run restores NONE.
     */
    public ZoomAnimation(Zoomable_Imageview zoomable_Imageview, float targetZoom, float focusX, float focusY, boolean animate) {
        this.view = zoomable_Imageview;
        this.interpolator = new AccelerateDecelerateInterpolator();

        Zoomable_Imageview.setState(view, ZoomState.ANIMATE_ZOOM);
        this.startTime = System.currentTimeMillis();
        this.startZoom = view.getCurrentZoom();
        this.targetZoom = targetZoom;
        this.animate = animate;

        // The focus is stored in drawable coordinates so that it stays pinned to the same image
        // point as the scale changes.
        PointF drawableXY = view.toDrawableCoordinates(focusX, focusY, false);
        this.focusX = drawableXY.x;
        this.focusY = drawableXY.y;

        // The focus starts at its current screen spot, and endPoint is the view center, found by
        // integer halving of the view size.
        this.startPoint = view.toViewCoordinates(this.focusX, this.focusY);
        this.endPoint = new PointF((float) (view.viewWidth / 2), (float) (view.viewHeight / 2));
    }

    @Override
    public void run() {
        // If the image was removed, the animation stops and the view returns to the NONE state.
        if (view.getDrawable() == null) {
            Zoomable_Imageview.setState(view, ZoomState.NONE);
            return;
        }

        // Progress of the 500 ms animation, eased by the interpolator
        float t = (float) (System.currentTimeMillis() - this.startTime) / 500.0f;
        t = Math.min(1.0f, t);
        t = this.interpolator.getInterpolation(t);

        // Interpolates the absolute zoom. scaleImage takes a factor, so this is divided by the
        // current zoom. For example, going from 1 to 3 at eased t 0.5 gives 2, and with a current
        // zoom of 1.5 the factor is about 1.333.
        double deltaZoom = ((double) t) * (targetZoom - startZoom) + startZoom;
        double zoom = deltaZoom / (double) view.getCurrentZoom();
        view.scaleImage(zoom, this.focusX, this.focusY, this.animate);

        // The screen target for the focus point moves in a straight line from startPoint to the
        // view center as t grows.
        float deltaX = (endPoint.x - startPoint.x) * t + startPoint.x;
        float deltaY = (endPoint.y - startPoint.y) * t + startPoint.y;

        PointF drawableCurrentCenter = view.toViewCoordinates(this.focusX, this.focusY);
        Matrix matrix = view.currentMatrix;
        if (matrix != null) {
            // Translates by the gap between the target and where the focus point now sits after
            // scaling.
            matrix.postTranslate(deltaX - drawableCurrentCenter.x, deltaY - drawableCurrentCenter.y);
        }
        // fixTranslation runs after the manual translate so the result is corrected before the
        // matrix is applied.
        view.fixTranslation();
        view.setImageMatrix(view.currentMatrix);
        view.getClass();

        // Reposts until eased progress reaches 1, and the final frame resets the state.
        if (t < 1.0f) {
            view.postOnAnimation(this);
        } else {
            Zoomable_Imageview.setState(view, ZoomState.NONE);
        }
    }
}
