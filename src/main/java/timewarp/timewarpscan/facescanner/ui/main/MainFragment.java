/*
 * Builds the main screen around a bottom navigation bar, a camera button and an optional banner
 * ad. onCreateView binds the layout by hand and starts an interstitial load. It then shows or
 * hides the banner based on AppConfig, links the bar to a lazily resolved NavController, and
 * registers destination listeners plus a back callback. The arguments can then send the user
 * straight to the camera or premium screen, once. Listeners added for a view are removed in
 * onDestroyView, while the single navListener is removed and re-added on each view creation and
 * dropped in onDestroy.
 */
package timewarp.timewarpscan.facescanner.ui.main;

import app.callbacks.MultiLambda;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;

import kotlin.jvm.internal.Reflection;

import views.TextViewUtils;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.main.nav.NavHostProvider;
import app.main.nav.MainFragmentArgs;
import app.main.nav.ExitSheetBackCallback;

import java.lang.ref.WeakReference;

import app.compat.FragmentMainBinding;

import listeners.FabClickListener;

import kotlin.Lazy;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.NavController.OnDestinationChangedListener;

import app.ads.InterstitialAdManager;
import app.ads.BannerAdListener;

import app.callbacks2.CallbackDispatcher;
import app.callbacks2.MenuSyncListener;

import config.AppConfig;

import logging.AppLogger;

import androidx.viewbinding.ViewBindings;

import intrinsics.Intrinsics;

import androidx.camera.extensions.internal.sessionprocessor.d_2;

import timewarp.timewarpscan.facescanner.R;

/**
 * binding is set only in onCreateView; every later read checks it and throws an
 * uninitialized-property exception naming binding if it is still null.
 */
public final class MainFragment extends Fragment {
    public FragmentMainBinding binding;
    public final Lazy adHelper = TextViewUtils.lazy(new NavHostProvider(this, 2));
    /**
     * Parses MainFragmentArgs from the arguments bundle on first access; requireArguments() throws
     * if the fragment was given no arguments.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(MainFragmentArgs.class), () -> requireArguments());
    /**
     * Resolved on the first getNavController() call and reused for the fragment's lifetime, so
     * onDestroyView and onDestroy remove listeners from the same controller they were added to.
     */
    public final Lazy navController = TextViewUtils.lazy(new NavHostProvider(this, 1));

    public final NavController getNavController() {
        return (NavController)this.navController.getValue();
    }

    /**
     * One instance for the fragment's lifetime: onCreateView removes it before adding it, so a
     * re-created view leaves it registered only once.
     */
    public final Lazy navListener = TextViewUtils.lazy(new NavHostProvider(this, 0));
    public static boolean adsEnabled;
    /**
     * Hold the listeners added for the current view so onDestroyView can remove exactly those;
     * null means none is registered.
     */
    private MenuSyncListener menuSyncListener;
    private ExitSheetBackCallback exitSheetListener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = this.getLayoutInflater().inflate(R.layout.fragment_main, null, false);
        // missingId follows each lookup, so the first one that returns null decides the id in the
        // thrown message; for example, a layout without fabCam fails with a name ending in
        // id/fabCam.
        int missingId = R.id.adParent;
        ConstraintLayout adParentView = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.adParent);
        if (adParentView != null) {
            missingId = R.id.bannerContainer;
            FrameLayout bannerContainerView = (FrameLayout) ViewBindings.findChildViewById(view, R.id.bannerContainer);
            if (bannerContainerView != null) {
                missingId = R.id.bottomNavBar;
                BottomNavigationView bottomNavBarView = (BottomNavigationView) ViewBindings.findChildViewById(view, R.id.bottomNavBar);
                if (bottomNavBarView != null) {
                    missingId = R.id.fabCam;
                    FloatingActionButton fabCamView = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.fabCam);
                    if (fabCamView != null) {
                        missingId = R.id.homeFragsContainer;
                        FragmentContainerView homeFragsContainer = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.homeFragsContainer);
                        if (homeFragsContainer != null) {
                            missingId = R.id.textLoadingAd;
                            TextView textLoadingAdView = (TextView) ViewBindings.findChildViewById(view, R.id.textLoadingAd);
                            if (textLoadingAdView != null) {
                                // Assigned before any other step here, because the ad and
                                // navigation code below reads binding.
                                this.binding = new FragmentMainBinding((ConstraintLayout) view, adParentView, bannerContainerView, bottomNavBarView, fabCamView, homeFragsContainer, textLoadingAdView);
                                InterstitialAdManager adManager = InterstitialAdManager.INSTANCE;
                                Context requireContext = this.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                                // Runs on every view creation with the INSTANCE singleton and the
                                // context, whether or not banners are enabled.
                                InterstitialAdManager.loadAd(adManager, requireContext, "ca-app-pub-0000000000000000/0000000000");
                                // NavController calls a newly added listener at once with the
                                // current destination, if there is one, so this listener runs
                                // immediately as well as on later changes.
                                this.getNavController().removeOnDestinationChangedListener((OnDestinationChangedListener) this.navListener.getValue());
                                this.getNavController().addOnDestinationChangedListener((OnDestinationChangedListener) this.navListener.getValue());
                                // Worked cases: adMode 0 hides adParent whatever bannerEnabled is;
                                // adMode 1 with bannerEnabled loads a standard banner; adMode 2
                                // with bannerEnabled loads a collapsible one. A null activity
                                // skips the whole block, so adParent keeps its layout visibility.
                                if (AppConfig.adMode != 0 && AppConfig.bannerEnabled) {
                                    FragmentActivity activity = this.getActivity();
                                    if (activity != null) {
                                        AppLogger.log("calledBannerAd 1");
                                        FragmentMainBinding mainBinding = this.binding;
                                        if (mainBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ConstraintLayout adParent = (ConstraintLayout) mainBinding.adParent;
                                        Intrinsics.checkNotNullExpressionValue(adParent, "adParent");
                                        mainBinding = this.binding;
                                        if (mainBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        FrameLayout bannerContainer = (FrameLayout) mainBinding.bannerContainer;
                                        Intrinsics.checkNotNullExpressionValue(bannerContainer, "bannerContainer");
                                        mainBinding = this.binding;
                                        if (mainBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        TextView textLoadingAd = (TextView) mainBinding.textLoadingAd;
                                        Intrinsics.checkNotNullExpressionValue(textLoadingAd, "textLoadingAd");
                                        boolean collapsible = AppConfig.adMode == 2;
                                        // The same callback is used on all three paths: it is
                                        // handed to BannerAdListener on the loading path, or
                                        // called at once with false for premium users or when
                                        // d_2.a0(activity) is false.
                                        MultiLambda bannerCallback = new MultiLambda(this, 25);
                                        // Premium users only get the false callback; unlike the
                                        // d_2.a0 branch, adParent is not hidden here.
                                        if (!AppConfig.isPremium) {
                                            if (d_2.a0(activity)) {
                                                bannerContainer.removeAllViews();
                                                AdView adView = new AdView(activity);
                                                // FOCUS_BLOCK_DESCENDANTS
                                                adView.setDescendantFocusability(393216);
                                                bannerContainer.removeAllViews();
                                                bannerContainer.addView(adView);
                                                adView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
                                                // With collapsible set, the extras ask AdMob to
                                                // anchor the collapsible banner at the bottom;
                                                // otherwise the extras bundle is sent empty.
                                                Bundle extras = new Bundle();
                                                if (collapsible) {
                                                    extras.putString("collapsible", "bottom");
                                                }
                                                AdRequest request = new AdRequest.Builder()
                                                        .addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
                                                Intrinsics.checkNotNullExpressionValue(request, "build(...)");
                                                // An AdView needs both its size and its unit id set
                                                // before loadAd; AdSize.BANNER is the fixed 320 by
                                                // 50 dp size.
                                                adView.setAdSize(AdSize.BANNER);
                                                AppLogger.log("load banner ad called with id = "
                                                        .concat("ca-app-pub-0000000000000000/1111111111"));
                                                adView.loadAd(request);
                                                adView.setAdListener(new BannerAdListener(bannerCallback, adParent, textLoadingAd, bannerContainer));
                                            } else {
                                                TextViewUtils.hide(adParent);
                                                bannerCallback.invoke(Boolean.FALSE);
                                            }
                                        } else {
                                            bannerCallback.invoke(Boolean.FALSE);
                                        }
                                    }
                                } else {
                                    FragmentMainBinding mainBinding = this.binding;
                                    if (mainBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ConstraintLayout adParent = (ConstraintLayout) mainBinding.adParent;
                                    Intrinsics.checkNotNullExpressionValue(adParent, "adParent");
                                    TextViewUtils.hide(adParent);
                                }

                                FragmentMainBinding mainBinding = this.binding;
                                if (mainBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((BottomNavigationView) mainBinding.bottomNavBar).setItemIconTintList(null);
                                mainBinding = this.binding;
                                if (mainBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((BottomNavigationView) mainBinding.bottomNavBar).getMenu().findItem(R.id.nothing).setEnabled(false);
                                mainBinding = this.binding;
                                if (mainBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                BottomNavigationView bottomNavBar = (BottomNavigationView) mainBinding.bottomNavBar;
                                Intrinsics.checkNotNullExpressionValue(bottomNavBar, "bottomNavBar");
                                NavController navController = this.getNavController();
                                Intrinsics.checkNotNullParameter(navController, "navController");
                                // Item taps go to a CallbackDispatcher that holds the
                                // NavController.
                                bottomNavBar.setOnItemSelectedListener(new CallbackDispatcher(navController, 0));
                                // The NavController lives as long as the fragment, which is longer
                                // than this view, so the listener reaches the bar only through a
                                // WeakReference; it is still removed in onDestroyView.
                                WeakReference reference = new WeakReference<>(bottomNavBar);
                                this.menuSyncListener = new MenuSyncListener(reference, navController);
                                navController.addOnDestinationChangedListener(this.menuSyncListener);
                                // One object acts as both a destination listener and a back
                                // callback; the back registration ends with the view lifecycle
                                // owner, and the destination listener is removed in onDestroyView.
                                ExitSheetBackCallback exitSheetCallback = new ExitSheetBackCallback(this);
                                this.exitSheetListener = exitSheetCallback;
                                navController.addOnDestinationChangedListener(exitSheetCallback);
                                this.requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), exitSheetCallback);
                                NavArgsLazy navArgs = this.navArgs;
                                if (((MainFragmentArgs) navArgs.getValue()).shouldDirectlyOpenCamera) {
                                    this.getNavController().navigate(R.id.cameraFragment, null, null);
                                    // Cleared too, so a re-created view (after a recreate) does not
                                    // open the camera again; navArgs keeps the values read above.
                                    this.requireArguments().clear();
                                }

                                // If both flags are true, the camera is opened first and the
                                // premium screen is navigated to after it, so premium ends up on
                                // top.
                                if (((MainFragmentArgs) navArgs.getValue()).shouldDirectlyNavigateToPremium) {
                                    this.getNavController().navigate(R.id.premiumFragment, null, null);
                                    // Clears the whole argument bundle, including
                                    // shouldDirectlyOpenCamera (cleared above when it was set).
                                    Bundle args = this.getArguments();
                                    if (args != null) {
                                        args.clear();
                                    }
                                }

                                mainBinding = this.binding;
                                if (mainBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((FloatingActionButton) mainBinding.fabCam).setOnClickListener(new FabClickListener(this, 11));
                                mainBinding = this.binding;
                                if (mainBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Returns the bound root, which is the same view inflated above.
                                ConstraintLayout root = mainBinding.getRoot();
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Removes the two listeners added for this view and nulls them, so a second call removes
     * nothing; navListener stays registered until onDestroy.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        NavController navController = this.getNavController();
        if (this.menuSyncListener != null) {
            navController.removeOnDestinationChangedListener(this.menuSyncListener);
            this.menuSyncListener = null;
        }
        if (this.exitSheetListener != null) {
            navController.removeOnDestinationChangedListener(this.exitSheetListener);
            this.exitSheetListener = null;
        }
    }

    /**
     * Runs once per fragment, after its last view is gone; getNavController() returns the same
     * controller navListener was added to, because the lazy value is resolved only once.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        NavController navController = this.getNavController();
        OnDestinationChangedListener listener = (OnDestinationChangedListener)this.navListener.getValue();
        navController.getClass();
        Intrinsics.checkNotNullParameter(listener, "listener");
        navController.removeOnDestinationChangedListener(listener);
    }
}
