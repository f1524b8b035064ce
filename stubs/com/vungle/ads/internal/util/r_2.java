// Stand-in for a Vungle SDK internal (com.vungle.ads.internal.util.r_2; the SDK is not rebuilt): does nothing.
package com.vungle.ads.internal.util;

import kotlin.jvm.functions.Function1;

public class r_2 {
    public static void a(String path, r_2 util, Function1 callback) {
    }
}
