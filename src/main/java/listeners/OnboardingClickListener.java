/*
 * Handles the two buttons of the try-filters onboarding by choosing a navigation action and
 * passing it, with that screen's destination id, to FragmentUtils.navigateSafe. Button 0 sends
 * shouldDirectlyOpenCamera=true to main; any other button value counts as skip.
 */
package listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import config.AppConfig;
import timewarp.timewarpscan.facescanner.R;
import util.FragmentUtils;

/**
 * The try-filters onboarding's two buttons: 0 tries a filter (main, opening the camera at once),
 * 1 skips (premium onboarding for a non-premium user when it is switched on, otherwise main).
 */
public final class OnboardingClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int button;

    public OnboardingClickListener(Fragment fragment, int button) {
        this.fragment = fragment;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        NavDirections next;
        if (button == 0) {
            androidx.camera.extensions.internal.sessionprocessor.d_2.p0("try_filters_on_boarding_try_click");
            Bundle args = new Bundle();
            args.putBoolean("shouldDirectlyOpenCamera", true);
            // An inline NavDirections is used because ActionOnlyNavDirections carries no
            // arguments; getArguments returns the same bundle on every call.
            next = new NavDirections() {
                @Override
                public int getActionId() {
                    return R.id.action_tryFiltersOnBoardingFragment_to_mainFragment;
                }

                @Override
                public Bundle getArguments() {
                    return args;
                }
            };
        } else if (AppConfig.premiumOnBoarding == 1 && !AppConfig.isPremium) {
            // Premium onboarding is reached only when premiumOnBoarding is exactly 1 and the user
            // is not premium; a value of 0 or 2, or a premium user, goes to main.
            androidx.camera.extensions.internal.sessionprocessor.d_2.p0("try_filters_on_boarding_skip_click");
            next = new ActionOnlyNavDirections(R.id.action_tryFiltersOnBoardingFragment_to_premiumOnBoardFragment);
        } else {
            androidx.camera.extensions.internal.sessionprocessor.d_2.p0("try_filters_on_boarding_skip_click");
            next = new ActionOnlyNavDirections(R.id.action_tryFiltersOnBoardingFragment_to_mainFragment);
        }
        NavController navController = FragmentUtils.findNavController(fragment);
        FragmentUtils.navigateSafe(navController, R.id.tryFiltersOnBoardingFragment, next);
    }
}
