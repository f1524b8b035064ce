// Stand-in for a Vungle SDK native ad (com.vungle.ads.t1_2; the SDK is not rebuilt): records the impression.
package com.vungle.ads;

import android.view.View;

public class t1_2 {
    public View impressionView;

    public static void c(t1_2 ad, View view) {
        ad.impressionView = view;
    }
}
