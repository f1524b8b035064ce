// Stand-in name: R8's short name for camera-core TagBundle (CameraX is not served): the tags attached to a capture request.
package b0;

import java.util.HashMap;
import java.util.Map;

public final class p1_2 {
    public final Map<String, Object> a = new HashMap<>();
}
