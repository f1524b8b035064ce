package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.ActionOnlyNavDirections;

import listeners.OnboardingClickListener;
import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.onboarding.PremiumOnBoardFragment;
import timewarp.timewarpscan.facescanner.onboarding.TryFiltersOnBoardingFragment;
import util.FragmentUtils;

/**
 * The screens' back-press callbacks, one kind per screen: 2 premium onboarding (leave to main),
 * 3 try-filters onboarding (go on as its skip button does). A kind with no case of its own hands
 * the press on to the next callback.
 */
public final class q0_2 extends OnBackPressedCallback {
    public final Object owner;
    public final int kind;

    public q0_2(Object owner, int kind) {
        super(true);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        switch (kind) {
            case 2: {
                PremiumOnBoardFragment fragment = (PremiumOnBoardFragment) owner;
                FragmentUtils.navigateSafe(FragmentUtils.findNavController(fragment), R.id.premiumOnBoardFragment,
                        new ActionOnlyNavDirections(R.id.action_premiumOnBoardFragment_to_mainFragment));
                return;
            }
            case 3:
                new OnboardingClickListener((TryFiltersOnBoardingFragment) owner, 1).onClick(null);
                return;
            default:
                setEnabled(false);
                ((Fragment) owner).requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }

    /** remove(). */
    public void b() {
        remove();
    }
}
