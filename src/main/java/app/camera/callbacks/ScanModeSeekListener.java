/*
 * Seek-bar listener for the scan-mode slider. While the bar moves it snaps the value to a step of
 * 33. When touch ends it maps that step to the fragment's scanStep and to
 * PreviewBitmapAnalyzer.lineWidth.
 */
package app.camera.callbacks;

import android.widget.SeekBar;

import timewarp.timewarpscan.facescanner.databinding.FragmentCameraBinding;
import camera.effect.PreviewBitmapAnalyzer;
import timewarp.timewarpscan.facescanner.ui.camera.CameraFragment;

public final class ScanModeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final CameraFragment fragment;

    public ScanModeSeekListener(CameraFragment cameraFragment) {
        this.fragment = cameraFragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        qd.i_2.l(seekBar, "seekBar");
        // Integer division rounds down to a multiple of 33, so 50 becomes 33, 70 becomes 66 and
        // 100 becomes 99.
        int i2 = (i / 33) * 33;
        FragmentCameraBinding cameraBinding = this.fragment.binding;
        if (cameraBinding != null) {
            // A snapped value above the bar's maximum is replaced by 99.
            if (i2 > ((SeekBar) cameraBinding.scanModeControls.seekBar).getMax()) {
                i2 = 99;
            }
            seekBar.setProgress(i2);
            return;
        }
        qd.i_2.P("binding");
        throw null;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Integer valueOf = seekBar != null ? Integer.valueOf(seekBar.getProgress()) : null;
        CameraFragment cameraFragment = this.fragment;
        // Progress 0, 33, 66 and 99 give scanStep 4, 7, 10 and 13 with lineWidth 3, 6, 9 and 12,
        // so the width is always one less than the step. A null bar or any other value leaves both
        // unchanged.
        if (valueOf == null || valueOf.intValue() != 0) {
            if (valueOf == null || valueOf.intValue() != 33) {
                if (valueOf == null || valueOf.intValue() != 66) {
                    if (valueOf == null || valueOf.intValue() != 99) {
                        return;
                    }
                    cameraFragment.scanStep = 13;
                    PreviewBitmapAnalyzer.lineWidth = 12;
                    return;
                }
                cameraFragment.scanStep = 10;
                PreviewBitmapAnalyzer.lineWidth = 9;
                return;
            }
            cameraFragment.scanStep = 7;
            PreviewBitmapAnalyzer.lineWidth = 6;
            return;
        }
        cameraFragment.scanStep = 4;
        PreviewBitmapAnalyzer.lineWidth = 3;
    }
}
