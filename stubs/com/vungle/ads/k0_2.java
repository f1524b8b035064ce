// Stand-in for a Vungle SDK ad view (com.vungle.ads.k0_2; the SDK is not rebuilt): records the impression.
package com.vungle.ads;

import android.view.View;

public class k0_2 {
    public View impressionView;

    public static void a(k0_2 ad, View view) {
        ad.impressionView = view;
    }
}
