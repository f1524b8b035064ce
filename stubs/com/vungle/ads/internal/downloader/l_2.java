// Stand-in for a Vungle SDK internal (com.vungle.ads.internal.downloader.l_2; the SDK is not rebuilt): does nothing.
package com.vungle.ads.internal.downloader;

public class l_2 {
    public static void a(l_2 downloader, n_2 request, i_2 listener) {
    }
}
