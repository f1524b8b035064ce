// Stand-in for a Vungle SDK internal (com.vungle.ads.internal.load.k_2; the SDK is not rebuilt): does nothing.
package com.vungle.ads.internal.load;

public class k_2 {
}
