/*
 * Turns a displayed filter name into scan settings held in static CameraState fields. Waterfall
 * filters set singleScan, dual scan filters set dualScan, plain scan filters clear both, and the
 * vertical or horizontal variant sets scanOrientation. Each candidate name is read from string
 * resources with the stored context and compared to the argument. A match sets all three fields,
 * passes the name to onFilterSelected and logs it. An unknown name returns without changing state
 * or calling back.
 */
package app.filters;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import app.camera.callbacks.CameraState;

import camera.effect.CameraAngle;

import logging.AppLogger;

import androidx.core.content.ContextCompat;

import lang.Intrinsics;

import timewarp.timewarpscan.facescanner.R;

public final class FilterSelector {

    public final Context context;
    public final Function1 onFilterSelected;

    public FilterSelector(Context context, Function1 oneArgFunction) {
        this.context = context;
        this.onFilterSelected = oneArgFunction;
    }

    public final void selectFilter(String str) {
        int nameRes;
        Intrinsics.checkNotNullParameter(str, "filterName");
        Context context = this.context;
        // The comparison is against localized text, so a name built from another locale's
        // resources matches no branch.
        if (Intrinsics.areEqual(str, ContextCompat.getString(context, R.string.vertical_waterfall))) {
            CameraState.singleScan = true;
            CameraState.dualScan = false;
            CameraState.scanOrientation = CameraAngle.VERTICAL;
            nameRes = R.string.vertical_waterfall;
        } else if (Intrinsics.areEqual(str, ContextCompat.getString(context, R.string.horizontal_waterfall))) {
            CameraState.singleScan = true;
            CameraState.dualScan = false;
            CameraState.scanOrientation = CameraAngle.HORIZONTAL;
            nameRes = R.string.horizontal_waterfall;
        } else if (Intrinsics.areEqual(str, ContextCompat.getString(context, R.string.vertical_dual_scan))) {
            CameraState.singleScan = false;
            CameraState.dualScan = true;
            CameraState.scanOrientation = CameraAngle.VERTICAL;
            nameRes = R.string.vertical_dual_scan;
        } else if (Intrinsics.areEqual(str, ContextCompat.getString(context, R.string.horizontal_dual_scan))) {
            CameraState.singleScan = false;
            CameraState.dualScan = true;
            CameraState.scanOrientation = CameraAngle.HORIZONTAL;
            nameRes = R.string.horizontal_dual_scan;
        } else if (Intrinsics.areEqual(str, ContextCompat.getString(context, R.string.horizontal_scan))) {
            CameraState.singleScan = false;
            CameraState.dualScan = false;
            CameraState.scanOrientation = CameraAngle.HORIZONTAL;
            nameRes = R.string.horizontal_scan;
        } else if (!Intrinsics.areEqual(str, ContextCompat.getString(context, R.string.vertical_scan))) {
            return;
        } else {
            CameraState.singleScan = false;
            CameraState.dualScan = false;
            CameraState.scanOrientation = CameraAngle.VERTICAL;
            nameRes = R.string.vertical_scan;
        }

        // Re-reading the resource gives a string equal to the argument, since that equality chose
        // the branch.
        String d = ContextCompat.getString(context, nameRes);
        Intrinsics.checkNotNullExpressionValue(d, "getString(...)");
        // The callback runs before the log line, so an exception from it skips logging, while
        // CameraState is already updated by then.
        this.onFilterSelected.invoke(d);
        AppLogger.w(this, "filterNameIs = ".concat(str));
    }
}
