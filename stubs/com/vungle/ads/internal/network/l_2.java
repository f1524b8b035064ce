// Stand-in for a Vungle SDK internal (com.vungle.ads.internal.network.l_2; the SDK is not rebuilt): does nothing.
package com.vungle.ads.internal.network;

public class l_2 {
    public static void a(l_2 client, String url, String body) {
    }
}
