/*
 * Fragment base that hides the system bars while the fragment is resumed and shows them again on
 * pause. A window insets controller is obtained lazily from a lambda and then reused; every use
 * checks for null, so without a controller the bar changes are skipped. onCreateView also lets
 * hidden bars reappear briefly on a swipe.
 */
package app.injection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.callbacks.DispatchLambda;

import kotlin.Lazy;
import kotlinjvm.Intrinsics;
import androidx.core.view.WindowInsetsControllerCompat;
import views.TextViewUtils;

public class LifecycleAwareFragment extends AnalyticsFragment {
    /**
     * Lazily holds the insets controller; the lambda runs on the first getValue and its result,
     * null included, is reused.
     */
    public final Lazy adHolder = TextViewUtils.lazy(new DispatchLambda(this, 9));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        WindowInsetsControllerCompat value = (WindowInsetsControllerCompat) this.adHolder.getValue();
        if (value != null) {
            // Bars hidden later in onResume can then be revealed by a swipe and hide again on
            // their own.
            value.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        WindowInsetsControllerCompat value = (WindowInsetsControllerCompat) this.adHolder.getValue();
        if (value != null) {
            // Mask 7 equals WindowInsetsCompat.Type.systemBars(): status (1), navigation (2) and
            // caption (4) bars combined.
            value.show(7);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        WindowInsetsControllerCompat value = (WindowInsetsControllerCompat) this.adHolder.getValue();
        if (value != null) {
            // Same mask as onPause, so exactly the bars shown there are hidden here.
            value.hide(7);
        }
    }
}
