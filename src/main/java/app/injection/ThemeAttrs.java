package app.injection;

import timewarp.timewarpscan.facescanner.R;

public abstract class ThemeAttrs {
    /**
     * Reordering these entries shifts each attribute's index. obtainStyledAttributes needs the ids
     * ascending: aapt numbers these attributes in the order attrs.xml declares them.
     */
    public static final int[] themeAttrs = {R.attr.cardBackground, R.attr.cardColor, R.attr.capsuleText, R.attr.lottieColor, R.attr.sheetDragColor, R.attr.strokeColorCard, R.attr.strokeColor1};
}
