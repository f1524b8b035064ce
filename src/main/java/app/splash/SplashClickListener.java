/*
 * One listener class serves two splash buttons, chosen by switching_field. Value 0 sets the
 * KEY_IS_FIRST_SESSION flag through d_2.q0, passes "splash_cont_clk" to d_2.p0, then calls
 * showInterstitialThenNavigate. Any other value passes the host activity to d_2.r0.
 */
package app.splash;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import qd.i_2;

import timewarp.timewarpscan.facescanner.ui.splash.SplashFragment;

public final class SplashClickListener implements View.OnClickListener {
    public final int switching_field;
    public final SplashFragment fragment;

    public SplashClickListener(SplashFragment fragment, int i) {
        this.switching_field = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        int i = this.switching_field;
        SplashFragment fragment = this.fragment;
        // Only 0 takes the continue path; every other value, including negative ones, falls to
        // default.
        switch (i) {
            case 0: {
                int noFlag = SplashFragment.NO_FLAG;
                i_2.l(fragment, "this$0");
                // Sets the flag before navigation starts, so it is recorded even if the
                // interstitial step does not complete.
                androidx.camera.extensions.internal.sessionprocessor.d_2.q0(fragment).setFlag("KEY_IS_FIRST_SESSION");
                androidx.camera.extensions.internal.sessionprocessor.d_2.p0("splash_cont_clk");
                fragment.showInterstitialThenNavigate();
                return;
            }
            default: {
                int noFlag = SplashFragment.NO_FLAG;
                i_2.l(fragment, "this$0");
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when the click arrives.
                FragmentActivity requireActivity = fragment.requireActivity();
                i_2.k(requireActivity, "requireActivity(...)");
                androidx.camera.extensions.internal.sessionprocessor.d_2.r0(requireActivity);
                return;
            }
        }
    }
}
