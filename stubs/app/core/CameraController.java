// Stand-in for CameraX camera2 Camera2CameraControlImpl (camera-camera2; not served here) as DispatchRunnable 0 uses it: its set of session capture callbacks and their executors.
package app.core;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class CameraController {
    public final CallbackSet captureCallbackSet = new CallbackSet();

    public static final class CallbackSet {
        public final Set<b0.j_2> callbacks = new HashSet<>();
        public final Map<b0.j_2, Executor> callbackExecutors = new HashMap<>();
    }
}
