package app.injection;

import timewarp.timewarpscan.facescanner.R;

public abstract class ThemeAttrs {
    /**
     * Reordering these entries shifts each attribute's index.
     */
    public static final int[] themeAttrs = {R.attr.cardBackground, R.attr.cardColor, R.attr.strokeColor, R.attr.lottieColor, R.attr.sheetDragColor, R.attr.strokeColorCard, R.attr.strokeColor1};
}
