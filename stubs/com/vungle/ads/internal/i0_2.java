// Stand-in for the Vungle SDK's impression listener (com.vungle.ads.internal.i0_2; the SDK is not rebuilt).
package com.vungle.ads.internal;

import android.view.View;

public interface i0_2 {
    void onImpression(View view);
}
