/*
 * Callback that holds a seconds count and, when invoked, shows the countdown text view and writes
 * that count into it, so a value of 3 displays "3".
 */
package app.camera.callbacks;

import android.widget.TextView;

import views.TextViewUtils;
import timewarp.timewarpscan.facescanner.databinding.FragmentCameraBinding;
import timewarp.timewarpscan.facescanner.ui.camera.CameraFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TimerUpdater extends Lambda implements Function0 {
    public final CameraFragment fragment;
    public final int seconds;

    public TimerUpdater(CameraFragment cameraFragment, int i) {
        super(0);
        this.fragment = cameraFragment;
        this.seconds = i;
    }

    @Override
    public final Object invoke() {
        CameraFragment cameraFragment = this.fragment;
        FragmentCameraBinding cameraBinding = cameraFragment.binding;
        // Binding is read twice, once to show the view and once to set its text; a null binding at
        // either read ends in throw null.
        if (cameraBinding != null) {
            TextView textView = cameraBinding.timerView;
            qd.i_2.k(textView, "timerView");
            TextViewUtils.show(textView);
            FragmentCameraBinding cameraBinding2 = cameraFragment.binding;
            if (cameraBinding2 != null) {
                String valueOf = String.valueOf(this.seconds);
                TextView textView2 = cameraBinding2.timerView;
                textView2.setText(valueOf);
                return pd.w_2.a;
            }
            qd.i_2.P("binding");
            throw null;
        }
        qd.i_2.P("binding");
        throw null;
    }
}
