// Stand-in for a Vungle SDK internal (com.vungle.ads.internal.load.l_2; the SDK is not rebuilt): does nothing.
package com.vungle.ads.internal.load;

public class l_2 {
    public static void a(m_2 loader, lc.o3_2 payload, com.vungle.ads.internal.network.j_2 response) {
    }

    public static void b(m_2 loader, Throwable error, lc.o3_2 payload) {
    }
}
