// Stand-in for a Vungle SDK internal (com.vungle.ads.internal.downloader.i_2; the SDK is not rebuilt): does nothing.
package com.vungle.ads.internal.downloader;

public interface i_2 {
}
