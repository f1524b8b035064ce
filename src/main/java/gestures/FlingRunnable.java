/*
 * Moves a zoomed image after a fling. The constructor starts an OverScroller at (0,0) and sets the
 * FLING state. Each run then adds the distance moved since the last frame to the image matrix and
 * posts itself for the next frame. When the scroller finishes, or cancel forces it to, the state
 * goes back to NONE.
 */
package gestures;

import android.widget.OverScroller;

import app.singleimage.ZoomState;
import timewarp.timewarpscan.facescanner.ui.singleImageView.Zoomable_Imageview;

/** Moves a zoomed image on after a fling, one frame at a time, until the scroller stops or cancel(). */
public final class FlingRunnable implements Runnable {
    private final Zoomable_Imageview view;
    private final OverScroller scroller;
    private int lastX;
    private int lastY;

    public FlingRunnable(Zoomable_Imageview view, int velocityX, int velocityY) {
        this.view = view;
        this.scroller = new OverScroller(view.getContext());
        Zoomable_Imageview.setState(view, ZoomState.FLING);
        scroller.fling(0, 0, velocityX, velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    public void cancel() {
        scroller.forceFinished(true);
        Zoomable_Imageview.setState(view, ZoomState.NONE);
    }

    @Override
    public void run() {
        if (scroller.isFinished() || !scroller.computeScrollOffset()) {
            Zoomable_Imageview.setState(view, ZoomState.NONE);
            return;
        }
        int x = scroller.getCurrX();
        int y = scroller.getCurrY();
        // lastX and lastY start at 0, the fling origin, so each frame adds only its own step.
        view.currentMatrix.postTranslate(x - lastX, y - lastY);
        lastX = x;
        lastY = y;
        view.fixTranslation();
        view.setImageMatrix(view.currentMatrix);
        view.postOnAnimation(this);
    }
}
