/*
 * Base fragment that logs one analytics screen-view event whenever onCreate runs, naming the
 * screen from the concrete subclass's simple name plus an "_onCreate" suffix, passed through a
 * helper.
 */
package app.injection;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import timewarp.timewarpscan.facescanner.App;

public class AnalyticsFragment extends Fragment {
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reports a screen view named after the concrete fragment class.
        String s = androidx.camera.extensions.internal.sessionprocessor.d_2.j(getClass().getSimpleName() + "_onCreate");

        FirebaseAnalytics fb = App.instance.analytics;
        // Analytics may be absent on the app instance; then nothing is logged.
        if (fb != null) {
            // Exceptions while building or sending the event are caught, so a logging failure does
            // not abort onCreate.
            try {
                Bundle b = new Bundle();
                b.putString(FirebaseAnalytics.Param.SCREEN_NAME, s);
                fb.a.zza(FirebaseAnalytics.Event.SCREEN_VIEW, b);

            } catch (Exception e) {

            }
        }
    }
}
