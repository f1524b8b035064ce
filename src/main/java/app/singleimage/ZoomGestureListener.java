/*
 * Turns gestures on the zoomable image view into actions. A double tap toggles between minimum
 * zoom and a target zoom through ZoomAnimation, a fling replaces any running FlingRunnable, and
 * taps and long presses go to the view's listeners or click handlers. The view's optional
 * doubleTapListener sees tap events first.
 */
package app.singleimage;

import android.view.GestureDetector;
import android.view.MotionEvent;

import checks.Checks;
import gestures.FlingRunnable;
import timewarp.timewarpscan.facescanner.ui.singleImageView.Zoomable_Imageview;

public final class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final Zoomable_Imageview imageView;

    public ZoomGestureListener(Zoomable_Imageview imageview) {
        this.imageView = imageview;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        Checks.checkParameter(motionEvent, "e");
        boolean consumed = false;

        // With zoom disabled, a double tap is neither forwarded nor consumed.
        if (this.imageView.zoomEnabled) {
            Zoomable_Imageview zoomable_Imageview = this.imageView;
            GestureDetector.OnDoubleTapListener onDoubleTapListener = zoomable_Imageview.doubleTapListener;

            if (onDoubleTapListener != null) {
                consumed = onDoubleTapListener.onDoubleTap(motionEvent);
            }
            // Only starts a zoom when no other zoom state is active, so a tap during a running
            // animation is ignored.
            if (zoomable_Imageview.state == ZoomState.NONE) {
                // A double-tap scale of 0 means use maxScale. The zoom then goes to this target
                // only if the current zoom equals minScale exactly, and otherwise back to
                // minScale. For example, with min 1, max 3 and scale 0, a zoom of 1 goes to 3 and
                // a zoom of 2 goes to 1.
                float targetZoom = (float) (this.imageView.getDoubleTapScale() == 0.0f ? this.imageView.maxScale : this.imageView.getDoubleTapScale());
                targetZoom = (float) (this.imageView.getCurrentZoom() == this.imageView.minScale ? targetZoom : this.imageView.minScale);

                this.imageView.postOnAnimation(new ZoomAnimation(this.imageView, targetZoom, motionEvent.getX(), motionEvent.getY(), false));
                // Returns true once an animation is posted, whatever the external listener
                // returned.
                consumed = true;
            }
        }
        return consumed;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent motionEvent) {
        Checks.checkParameter(motionEvent, "e");
        Zoomable_Imageview zoomable_Imageview = this.imageView;
        GestureDetector.OnDoubleTapListener onDoubleTapListener = zoomable_Imageview.doubleTapListener;
        return onDoubleTapListener != null ? onDoubleTapListener.onDoubleTapEvent(motionEvent) : false;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        Checks.checkParameter(motionEvent2, "e2");
        boolean consumed = false;

        // A null first event makes the fling a no-op that reports unconsumed.
        if (motionEvent != null) {
            // The previous fling is cancelled so that two flings don't move the image at once.
            if (this.imageView.fling != null) {
                this.imageView.fling.cancel();
            }

            // Velocities are truncated to whole pixels per second for FlingRunnable.
            this.imageView.fling = new FlingRunnable(this.imageView, (int) f, (int) f2);
            this.imageView.postOnAnimation(this.imageView.fling);
            consumed = super.onFling(motionEvent, motionEvent2, f, f2);
        }
        return consumed;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        Checks.checkParameter(motionEvent, "e");
        this.imageView.performLongClick();
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        Checks.checkParameter(motionEvent, "e");
        Zoomable_Imageview zoomable_Imageview = this.imageView;
        GestureDetector.OnDoubleTapListener onDoubleTapListener = zoomable_Imageview.doubleTapListener;
        // An external double-tap listener takes precedence; without one, a confirmed single tap
        // becomes a normal view click.
        return onDoubleTapListener != null ? onDoubleTapListener.onSingleTapConfirmed(motionEvent) : this.imageView.performClick();
    }
}
