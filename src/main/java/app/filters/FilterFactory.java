/*
 * Builds the fixed list of six filters for the filters screen, each pairing a localized name from
 * string resources with a thumbnail drawable. FilterSelector compares a selected name against
 * these same resources. A name produced here therefore matches one of its branches as long as both
 * read resources of the same locale.
 */
package app.filters;

import android.content.Context;

import app.preview.Filter2;

import util.FragmentUtils;

import java.util.List;

import lang.Intrinsics;

import timewarp.timewarpscan.facescanner.R;

public final class FilterFactory {
    public static List createFilters(Context context) {
        // Array order is display order: vertical and horizontal waterfall, vertical and horizontal
        // dual scan, then horizontal and vertical scan.
        Filter2[] filter2Arr = new Filter2[6];
        String string = context.getString(R.string.vertical_waterfall);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        filter2Arr[0] = new Filter2(string, R.drawable.image_dark_waterfall_vertical);
        String string2 = context.getString(R.string.horizontal_waterfall);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        filter2Arr[1] = new Filter2(string2, R.drawable.image_dark_waterfall_horizontal);
        String string3 = context.getString(R.string.vertical_dual_scan);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        Filter2 filter2 = new Filter2(string3, R.drawable.image_dark_dual_scan_vertical);
        String string4 = context.getString(R.string.horizontal_dual_scan);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        Filter2 filter22 = new Filter2(string4, R.drawable.image_dark_dual_scan_horizontal);
        String string5 = context.getString(R.string.horizontal_scan);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
        Filter2 filter23 = new Filter2(string5, R.drawable.image_dark_horizontal_scan);
        String string6 = context.getString(R.string.vertical_scan);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
        Filter2 filter24 = new Filter2(string6, R.drawable.image_dark_vertical_scan);
        // Entries 2 to 5 are built first and stored afterwards; the storing order, not the
        // building order, sets their positions.
        filter2Arr[2] = filter2;
        filter2Arr[3] = filter22;
        filter2Arr[4] = filter23;
        filter2Arr[5] = filter24;
        // The list has no null entries, so in FilterAdapter it produces filter rows only.
        return FragmentUtils.listOf(filter2Arr);
    }
}
