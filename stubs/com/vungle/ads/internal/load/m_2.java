// Stand-in for a Vungle SDK internal (com.vungle.ads.internal.load.m_2; the SDK is not rebuilt): does nothing.
package com.vungle.ads.internal.load;

public class m_2 {
}
