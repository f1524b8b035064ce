/*
 * Acts as a one-argument callback whose behaviour is fixed by kind when it is built. Kind 0 passes
 * a filter name to the fragment's lazily created FilterSelector. Kind 1 navigates from the filters
 * screen to the camera screen or to the permission request screen. Kind 2 shows an interstitial ad
 * and hands the ad manager a kind-1 handler. Any other kind shows a "coming soon" toast. invoke
 * casts its argument to String, runs handleFilter and returns Unit.
 */
package app.filters;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.ads.InterstitialAdManager;

import kotlin.jvm.internal.Lambda;


import kotlin.Unit;

import androidx.navigation.NavController;
import androidx.navigation.ActionOnlyNavDirections;

import util.FragmentUtils;

import lang.Intrinsics;

import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.ui.filters.FiltersFragment;

public final class FilterActionHandler extends Lambda implements Function1 {

    public final int kind;
    public final FiltersFragment fragment;

    public FilterActionHandler(FiltersFragment fragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = fragment;
    }

    public final void handleFilter(String str) {
        NavController navController;
        ActionOnlyNavDirections directions;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "filterName");
                ((FilterSelector) this.fragment.previewLazy.getValue()).selectFilter(str);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(str, "it");
                Context context = this.fragment.getContext();
                // A null context, as for a detached fragment, fails this test and leads to the
                // permission branch; the camera branch needs both a context and a passing check on
                // it.
                if (context != null && androidx.camera.extensions.internal.sessionprocessor.d_2.e(context)) {
                    FiltersFragment filtersFragment = this.fragment;
                    navController = FragmentUtils.findNavController(filtersFragment);
                    // With no NavController found the handler returns without navigating, on
                    // either branch.
                    if (navController != null) {
                        directions = new ActionOnlyNavDirections(R.id.action_filtersFragment_to_cameraFragment);
                    } else {
                        return;
                    }
                } else {
                    FiltersFragment filtersFragment2 = this.fragment;
                    navController = FragmentUtils.findNavController(filtersFragment2);
                    if (navController != null) {
                        directions = new ActionOnlyNavDirections(R.id.action_filtersFragment_to_requestPermissionsFragment);
                    } else {
                        return;
                    }
                }
                // Both branches end in this one navigation call, which also receives the filters
                // fragment's destination id.
                FragmentUtils.navigateSafely(navController, R.id.filtersFragment, directions);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(str, "it");
                FragmentActivity activity = this.fragment.getActivity();
                // Without a host activity neither the ad nor any navigation happens.
                if (activity != null) {
                    // The ad manager gets a new kind-1 handler rather than this one, so any
                    // callback it makes leads to navigation and cannot loop back into showing
                    // another ad.
                    InterstitialAdManager.showAd(activity, new FilterActionHandler(this.fragment, 1));
                    return;
                }
                return;
            default:
                // The string is ignored here, and every unrecognised kind gives the same toast.
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Context context2 = this.fragment.getContext();
                if (context2 != null) {
                    FiltersFragment filtersFragment3 = this.fragment;
                    String string = filtersFragment3.getString(R.string.coming_soon);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(context2, string, 0).show();
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object p1) {
        String str = (String) p1;
        Unit unitValue = Unit.INSTANCE;
        // The branches are identical because handleFilter switches on kind again.
        switch (this.kind) {
            case 0:
                handleFilter(str);
                return unitValue;
            case 1:
                handleFilter(str);
                return unitValue;
            case 2:
                handleFilter(str);
                return unitValue;
            default:
                handleFilter(str);
                return unitValue;
        }
    }
}
