// Stand-in for a Vungle SDK internal (com.vungle.ads.internal.load.f_2; the SDK is not rebuilt): does nothing.
package com.vungle.ads.internal.load;

public class f_2 {
    public static void b(com.vungle.ads.internal.downloader.d_2 downloader, k_2 request, com.vungle.ads.internal.downloader.n_2 asset) {
    }
}
