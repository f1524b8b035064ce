// Stand-in for Crashlytics' CrashlyticsNativeComponentDeferredProxy (ma.b_2): b holds the native component once the
// deferred provider delivers it.
package ma;

import java.util.concurrent.atomic.AtomicReference;

public final class b_2 {
    public final AtomicReference<a_2> b = new AtomicReference<>();
}
