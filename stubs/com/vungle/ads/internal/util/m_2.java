// Stand-in for the Vungle SDK object-stream provider (com.vungle.ads.internal.util.m_2; the SDK is not rebuilt).
package com.vungle.ads.internal.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

public interface m_2 {
    ObjectInputStream provideObjectInputStream(InputStream stream) throws IOException;
}
