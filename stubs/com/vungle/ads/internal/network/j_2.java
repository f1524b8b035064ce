// Stand-in for a Vungle SDK internal (com.vungle.ads.internal.network.j_2; the SDK is not rebuilt): does nothing.
package com.vungle.ads.internal.network;

public class j_2 {
}
