/*
 * Binds the line-speed panel, a close button and a seek bar, for layout_line_speed or its include
 * in the camera screen. bind fetches both children through BindingViews.require, and the inflate
 * overloads inflate unattached and reuse bind.
 */
package timewarp.timewarpscan.facescanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import timewarp.timewarpscan.facescanner.R;

/**
 * Binding of layout_line_speed (line-speed panel), included in fragment_camera as lineSpeedParent.
 */
public final class LayoutLineSpeedBinding {
    public final ConstraintLayout root;
    public final ImageView close;
    /**
     * Also stored in seekBar; both fields hold the one SeekBar.
     */
    public final SeekBar lineSpeedSeekBar;
    /** Same view, under the name ScanModeSeekListener reads. */
    public final SeekBar seekBar;

    private LayoutLineSpeedBinding(ConstraintLayout root, ImageView close, SeekBar lineSpeedSeekBar) {
        this.root = root;
        this.close = close;
        // A chained assignment, so both names always refer to the same SeekBar, and a listener or
        // progress set through one is seen through the other.
        this.lineSpeedSeekBar = this.seekBar = lineSpeedSeekBar;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static LayoutLineSpeedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutLineSpeedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_line_speed, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * view must be the panel's ConstraintLayout root; a missing close or lineSpeedSeekBar id
     * throws naming that id.
     */
    public static LayoutLineSpeedBinding bind(View view) {
        return new LayoutLineSpeedBinding((ConstraintLayout) view,
                (ImageView) BindingViews.require(view, R.id.close),
                (SeekBar) BindingViews.require(view, R.id.lineSpeedSeekBar));
    }
}
